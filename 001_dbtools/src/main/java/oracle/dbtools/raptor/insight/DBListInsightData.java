/*
 * Supplies the completion popup's suggestions and inserts the chosen one into the editor. setData
 * stores the suggestions; getMatchingData narrows that same array to entries whose name or
 * owner-qualified name starts with the current prefix, and the list model reads it too. complete
 * swaps the typed prefix for the selection, joins several selected items into one clause with
 * generated aliases, formats text that has spaces, and turns template placeholders into tab stops.
 * All its edits form one undoable edit, and each instance inserts at most once.
 */
package oracle.dbtools.raptor.insight;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.text.BadLocationException;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Token;
import oracle.dbtools.parser.plsql.SuggestedItem;
import oracle.dbtools.parser.plsql.TemplateGenerator;
import oracle.dbtools.proformatter.SQLFormatter;
import oracle.dbtools.proformatter.treePreferences.style.CodingStyleManager;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.refactor.CaseConverter;
import oracle.dbtools.raptor.refactor.ProcedureExtractor;
import oracle.dbtools.util.Service;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditDescriptor;
import oracle.javatools.editor.TextTabber;
import oracle.javatools.editor.insight.ListInsightData;

public class DBListInsightData implements ListInsightData {
	
	private Logger logger = Logger.getLogger(DBListInsightData.class.getName());
	
    /**
     * Read-only view over _matchingDataList; listener calls do nothing, so no change events are
     * ever sent.
     */
    protected ListModel instance = new ListModel(){
		@Override
		public int getSize() {
			return _matchingDataList.length;
		}
		@Override
		public Object getElementAt(int index) {
			return (index < _matchingDataList.length && index >= 0) ? 
                    _matchingDataList[index] :
					null;
		}
		@Override
		public void removeListDataListener(ListDataListener l) {		
		}
		@Override
		public void addListDataListener(ListDataListener l) {
		}
    	
    };
    
    protected SuggestedItem[] _matchingDataList;
    final CompletionInsight _insight;
    
    DBListInsightData(CompletionInsight _insight){
        this._insight = _insight;
    }
	@Override
	public Object[] getData() {
		return _matchingDataList;
	}

	@Override
	public Object[] getMatchingData() {
		// Filtering overwrites _matchingDataList, so each call narrows the previous result
		// further; an empty prefix returns the array unchanged. Name matches record the prefix
		// length, owner.name matches (prefix "SCOTT.E" for owner SCOTT, name EMP) record the owner
		// prefix, and the "..." entry always stays.
		int aliasedPrefixLength = _insight.getAliacedPrefix().length();
        if (aliasedPrefixLength > 0) {
            List<SuggestedItem> matches = new LinkedList<SuggestedItem>();
			for (SuggestedItem matchingData : _matchingDataList) {
                if (matchingData.getName().toUpperCase()
                            .startsWith(_insight.getAliacedPrefix().toUpperCase())) {
                    matches.add(new SuggestedItem(matchingData, aliasedPrefixLength));
                }
                else if ((matchingData.getOwner() + '.' + matchingData.getName()).toUpperCase().startsWith(_insight.getAliacedPrefix().toUpperCase())) {
                    matches.add(new SuggestedItem(matchingData, matchingData.getOwner() + '.'));
                } else if ("...".equals(matchingData.getName())) {
                	matches.add(matchingData);
                }
			}
            _matchingDataList = new SuggestedItem[matches.size()];
            int ci = 0;
            for (SuggestedItem s : matches) {
                _matchingDataList[ci++] = s;
            }
		}
		return _matchingDataList;
	}

	@Override
	public int getMatchingDataCount() {
		// Counting runs the filter again, so it also narrows the stored list.
		Object o[] = getMatchingData(); 
		return o == null ? 0 : o.length;
	}

	@Override
	public Object getDefault() {
		return null;
	}

	/**
	 * Set on the first call so a second selection from the same instance inserts nothing.
	 */
	private boolean completedOnce = false;
	@Override
	public boolean complete(Object selected) {
		if(completedOnce) 
			// invoke only once
			return false;  
		completedOnce = true;
		SuggestedItem item = (SuggestedItem)selected;
		String head = item.getName();
        // The "..." entry sets raiselimit on the insight instead of inserting text.
        if (head.startsWith("...")) {
        	_insight.raiselimit = true;
        	return true;
        }
		
		
		BasicDocument doc = _insight.getDocument();
		final int position = _insight.getCaretPosition();
        BasicEditorPane editor = _insight.getEditorPane();
        editor.beginEdit(getEditDescriptor());
		try {
			final int[] indices = _insight.getInsightView().getSelectedIndices();
            // Nothing is inserted when the caret has moved left of where the insight started.
            if(position < _insight.startCaretPosition) {
                return false; //worse case _insight.startCaretPosition inclusion of pre-parse tokens
            }
            int defixLength = item.getPrefixLength();
            // Entries containing '=' are joined with AND and get no alias; others are joined with
            // ", " plus their alias, so EMP and DEPT chosen after FROM give "EMP E, DEPT D".
            if (indices.length > 1) {
            	//take mouse and <ENTER> selection to signify clauses
            	head = "";
                String[] s = new String[indices.length];
                int h = 0;
                for (int i: indices) {
                	s[h++] = _matchingDataList[i].getName();
                }
				String[] aliases = generateAliases(s);

				for (int i = 0; i < s.length; i++) {
					
					String ii = s[i];
					if(ii.indexOf('=') >= 0) {
						head += ((i == 0)? "" : " AND ") + ii; //Discrete column to be used in join.
					}
					else 
						head += ((i == 0)? "" : ", ") + ii + " " + aliases[i];
				}
            }

            String preCaseString = head;
        	// Placeholder markers, in the current case, become the quoted tokens '[' and ']' so
        	// formatting and case conversion keep them; they are removed when tab stops are built.
        	String template_placeholder_replacement = preCaseString.
        			replace(CaseConverter.getState().convert(TemplateGenerator.getPlaceholderPrefix()), "'['"). //don't process yet - save '[_' for later
        			replace(CaseConverter.getState().convert(TemplateGenerator.placeholderSuffix), "']'");
        	List<Integer> substitutions = new LinkedList<Integer>();
        	StringBuilder sb = new StringBuilder();
        	// Only text with a space after its first character is formatted and case-converted;
        	// any exception keeps the unformatted text.
        	if (template_placeholder_replacement.indexOf(' ') > 0) {
        		try {
					SQLFormatter.getInstance();
					template_placeholder_replacement = CodingStyleManager.getCodingStyleManager().getCodingStyleSQLOptions().format(template_placeholder_replacement);
					template_placeholder_replacement = CaseConverter.getState().
							convert(template_placeholder_replacement);
					
				} catch (Exception e) {
					//do nothing
				}
        	}
			
    		// Every newline in the insert is followed by the indent computed for the caret
    		// position, so multi-line templates line up.
    		String indent = ProcedureExtractor.indent(position, editor);
			String replacement = template_placeholder_replacement.replace("\n", "\n" + indent);
			// The typed prefix of defixLength characters before the caret is removed and the
			// replacement is inserted at the same offset.
			int rangeOffset = position - defixLength;
			
        	// If the prefix spans a newline, removal starts at the last non-whitespace token that
        	// begins at or before the offset.
        	if (defixLength > 0 && doc.getText(rangeOffset, defixLength).contains("\n")) {
				rangeOffset = tokenStart(_insight.parser.src, rangeOffset);
			}
	        doc.remove(rangeOffset, defixLength);

	        int delta = 0;
        	// Each '['...']' pair is dropped and its inner range recorded as a tab stop; delta
        	// counts marker characters already removed. Example: "a'['x']'b" at offset 100 inserts
        	// "axb" with a stop from 101 to 102 around x.
        	if (replacement.indexOf("']'") > 0) { //build highlight points
        		TextTabber rr = new TextTabber(editor);
        		int replace_index = 0;
        		int original_open_index = -1;  //original '_[' 
        		for (;;) {
        			int open_index = replacement.indexOf("'['", replace_index);
        			if (open_index < 0) {
        				sb.append(replacement.substring(replace_index));
        				break;
        			}
        			else {
        				sb.append(replacement.substring(replace_index, open_index));
        			}
        			replace_index = replacement.indexOf("']'", open_index) + "']'".length();
        			// have the 3 elements to determine the highlight:
        			substitutions.add(Service.pair(rangeOffset + open_index - delta, 
        					rangeOffset + replace_index - "']'".length() - "'['".length() - delta));
        			sb.append(replacement.substring(open_index + "'['".length(), replace_index- "']'".length()));
        			delta += "'['".length() + "']'".length();
        		}
	            doc.insertString(rangeOffset, sb.toString(), null);
	            for (int xx: substitutions) {
            		rr.addRange(Service.X(xx), Service.Y(xx));
            	}
	            rr.setActive(true);
        	} 
        	else {
	            doc.insertString(rangeOffset, replacement, null);
        	}
		} catch (BadLocationException e) {
			logger.warning("Exception occurred in completion: " + e);
		}
		finally{
            editor.endEdit();
		}
		return false;
	}
	
	/**
	 * If a prefix replacement includes a newline - then find the start of the 
	 * token the insight started in. Used to substitute replacement back to correct 
	 * position(s).
	 * 
	 * @param src
	 * @param rangeOffset
	 * @return
	 */
	private static int tokenStart(List<LexerToken> src, int rangeOffset) {
		// Returns where the last non-whitespace token starting at or before rangeOffset begins, or
		// rangeOffset itself when there is no source or no such token.
		int tokStart = rangeOffset;
		if(src == null)
			return tokStart;
        for (LexerToken lt : src) {
        	if(lt.begin > rangeOffset) {
        		break;
        	}
        	if(lt.type != Token.WS) {
        		tokStart = lt.begin;
        	}
        }
		return tokStart;
	}

	/**
	 * Aliases are made only when AUTOGENERATEALIASES is on and the token before the insight is
	 * SELECT or FROM; otherwise each is empty. Names are cut after their last dot and their common
	 * prefix found; each alias is the next character after it, growing to 2 and then 3 characters
	 * on a clash, where clashes that remain get a counter. Once a candidate starts with '_', it
	 * and later ones keep the prefix. Example: EMP_A, EMP_B give A and B.
	 */
	private String[] generateAliases( String[] s) {
		
		String prior = _insight.prior.content.toUpperCase();
		if(!DBConfig.getInstance().getBoolean("AUTOGENERATEALIASES"))
			{
			String[] res = new String[s.length];
			for (int i = 0; i < res.length; i++) {
				res[i] = "";
			}
			return res;}
		if(
				!"SELECT".equals(prior)  && !"FROM".equals(prior)){
			String[] res = new String[s.length];
			for (int i = 0; i < res.length; i++) {
				res[i] = "";
			}
			return res;
		}
		String[] ss = new String[s.length];
		for (int i = 0; i < ss.length; i++) {
			ss[i] = s[i].indexOf(".") > 0 ? s[i].substring(s[i].lastIndexOf(".")+1): s[i];
		}
		String common = ss[0];
		for (String s2:ss) {
			common = commonPrefix(common, s2);
		}
		int substringLength = 1;
		boolean replacement = true; //first character not underscore
		
		LinkedList<String> aliases = new LinkedList<String>();
		for (String s2:ss) {
			String subsitution = s2.length() >= (common.length() + substringLength) ? s2.substring(common.length(), common.length()+substringLength) : s2.substring(0, substringLength);
			replacement = subsitution.startsWith("_") ? false : replacement;
			if(!replacement) {
				subsitution = common + subsitution;
			}
			if(aliases.contains(subsitution)) {
				aliases = new LinkedList<String>();
				substringLength++;
				break;
			} else {
				aliases.add(subsitution);
			}
		}
		if(substringLength == 2) {
			replacement = true;
			for (String s2:ss) {
				String subsitution = s2.length() >= (common.length() + substringLength) ? s2.substring(common.length(), common.length()+substringLength) : s2.substring(0, Math.min(substringLength, s2.length()));
				replacement = subsitution.startsWith("_") ? false : replacement;
				if(!replacement) {
					subsitution = common + subsitution;
				}
				if(aliases.contains(subsitution)) {
					aliases = new LinkedList<String>();
					substringLength++;
					break;
				} else {
					aliases.add(subsitution);
				}
			}
		}
		if(substringLength == 3) {
			replacement = true;
			int i = 1;
			for (String s2:ss) {
				String subsitution = s2.length() >= (common.length() + substringLength) ? s2.substring(common.length(), common.length()+substringLength) : s2.substring(0, Math.min(substringLength, s2.length()));
				replacement = subsitution.startsWith("_") ? false : replacement;
				if(!replacement) {
					subsitution = common + subsitution;
				}
				if(aliases.contains(subsitution)) {
					aliases.add(subsitution + (i++));
				} else {
					aliases.add(subsitution);
				}
			}
		}
		return aliases.toArray(new String[0]);
	}

	/**
	 * Drops one character at a time until s starts with common: ("EMP", "EMAIL") gives "EM".
	 */
	private static String commonPrefix(String common, String s) {
		if(s.startsWith(common))
			return common;
		if(common.length() == 0 || s.length() == 0)
			return "";
		return commonPrefix(common.substring(0, common.length() -1), s);
                
	}

	/**
	 * Single undo label shared by every completion edit begun in complete.
	 */
	private static final EditDescriptor _editDescriptor = new EditDescriptor("Undo Completion");
	
	static EditDescriptor getEditDescriptor() {
        return _editDescriptor;
    }

	@Override
	public void partialComplete() {
	}

	@Override
	public ListModel getListModel() {
		return instance;
	}
	
    /**
     * Replaces the suggestions wholesale; later getMatchingData calls filter this array instead of
     * the previous one.
     */
    protected void setData(SuggestedItem[] suggestions) {
        this._matchingDataList = suggestions;
    }
}
