package oracle.dbtools.crest.exports.ddl;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Base of every DDL statement builder. A builder says which objects it can handle and appends
 * their DDL to a buffer; the helpers below write words, line breaks, indentation, comments and
 * statement finishers in one common form.
 */
public abstract class SQLStatementBuilder {

	public static final String NEWLINE = "\n";

	/** indentation of one level in pretty-printed output */
	protected static final String INDENT = "    ";

	public abstract boolean canHandle(Object object);

	protected abstract void doAppend(StringBuffer buffer, Object object, boolean pretty);

	/**
	 * Appends the DDL of the object when this builder handles it.
	 * 
	 * @return true if the object was handled
	 */
	public boolean append(StringBuffer buffer, Object object, boolean pretty) {
		if (!canHandle(object)) {
			return false;
		}
		doAppend(buffer, object, pretty);
		return true;
	}

	/**
	 * Storage design a storage object belongs to, or the one of the selected RDBMS site for a
	 * design object.
	 */
	protected StorageDesign getStorageDesign(Object object) {
		if (object instanceof StorageObject) {
			return ((StorageObject) object).getStorageDesign();
		}
		if (object instanceof DesignObject) {
			Design design = ((DesignObject) object).getDesign();
			if (design != null) {
				return design.getStorageDesign(design.getSelectedRDBMSSite(), object);
			}
		}
		return null;
	}

	protected void appendStringWithSpace(StringBuffer buffer, String value) {
		buffer.append(value).append(' ');
	}

	protected void appendStringWithSpace(StringBuffer buffer, char value) {
		buffer.append(value).append(' ');
	}

	protected void appendStringWithSpace(StringBuffer buffer, int value) {
		buffer.append(value).append(' ');
	}

	protected void appendStringWithSpace(StringBuffer buffer, Integer value) {
		buffer.append(value).append(' ');
	}

	protected void appendString(StringBuffer buffer, String value) {
		buffer.append(value);
	}

	protected void appendString(StringBuffer buffer, char value) {
		buffer.append(value);
	}

	/**
	 * Appends the name of a model object, or the text of any other value.
	 */
	protected void appendString(StringBuffer buffer, Object value) {
		if (value instanceof ModelObject) {
			buffer.append(((ModelObject) value).getName());
		} else {
			buffer.append(value);
		}
	}

	protected void appendComma(StringBuffer buffer) {
		buffer.append(',');
	}

	protected void appendCreate(StringBuffer buffer) {
		appendStringWithSpace(buffer, "CREATE");
	}

	/**
	 * In pretty output a line break followed by the given number of indentation levels; otherwise
	 * nothing, so the statement stays on one line.
	 */
	public static void appendNewLine(StringBuffer buffer, boolean pretty, int indent) {
		if (pretty) {
			buffer.append(NEWLINE);
			for (int i = 0; i < indent; i++) {
				buffer.append(INDENT);
			}
		}
	}

	public void appendLineFinisher(StringBuffer buffer, boolean pretty) {
		buffer.append(';');
		appendNewLine(buffer, pretty, 0);
	}

	/**
	 * Finisher of a PL/SQL block: the block ends with ';' and a '/' on its own line runs it.
	 */
	public void appendLineFinisherWithSlash(StringBuffer buffer, boolean pretty) {
		buffer.append(';').append(NEWLINE).append('/');
	}

	/**
	 * Moves the statement part built in tmp into the buffer and empties tmp for the next part.
	 * The statement's beginning (prefix) marks where it starts; a part that holds only that
	 * beginning adds nothing yet, unless the part is a whole block (force).
	 */
	protected void appendToBuffer(StringBuffer buffer, StringBuffer tmp, String prefix) {
		appendToBuffer(buffer, tmp, prefix, false);
	}

	protected void appendToBuffer(StringBuffer buffer, StringBuffer tmp, String prefix, boolean force) {
		buffer.append(tmp);
		tmp.setLength(0);
	}

	/**
	 * Writes a PL/SQL block: a comment line with its header, the block and the terminator on a
	 * line of its own. tmp is emptied, so it can hold the next block.
	 */
	protected void appendBlockDefinitionToBuffer(StringBuffer buffer, StringBuffer tmp, String header,
			String terminator) {
		buffer.append("-- ").append(header).append(NEWLINE);
		buffer.append(tmp);
		if (tmp.length() > 0 && tmp.charAt(tmp.length() - 1) != '\n') {
			buffer.append(NEWLINE);
		}
		buffer.append(terminator);
		tmp.setLength(0);
	}

	/**
	 * A comment line with the object's comment, when it has one.
	 */
	protected void appendComment(StringBuffer buffer, Object object) {
		if (object instanceof ModelObject) {
			String comment = ((ModelObject) object).getComment();
			if (isNotEmpty(comment)) {
				buffer.append("-- ").append(comment.trim().replace("\n", NEWLINE + "-- ")).append(NEWLINE);
			}
		}
	}

	/**
	 * The user's script to run before the object is created (tables carry one).
	 */
	protected void appendBeforeCreateScript(StringBuffer buffer, boolean pretty, Object object) {
		if (object instanceof Table) {
			appendScript(buffer, ((Table) object).getBeforeCreate());
		}
	}

	protected void appendAfterCreateScript(StringBuffer buffer, boolean pretty, Object object) {
		if (object instanceof Table) {
			appendScript(buffer, ((Table) object).getAfterCreate());
		}
	}

	/**
	 * Tables carry scripts for before drop, before create, after create and the end of the
	 * script only, so an ALTER statement gets none of them.
	 */
	protected void appendBeforeAlterScript(StringBuffer buffer, boolean pretty, Object object) {
	}

	protected void appendAfterAlterScript(StringBuffer buffer, boolean pretty, Object object) {
	}

	private void appendScript(StringBuffer buffer, String script) {
		if (isNotEmpty(script)) {
			buffer.append(script.trim()).append(NEWLINE);
		}
	}

	/**
	 * Puts the owner in front of the object name in the definition: "VIEW V AS ..." becomes "VIEW
	 * OWNER.V AS ..." for name V and owner OWNER.
	 */
	protected String appendOwner(String definition, String name, String owner) {
		return replaceName(definition, name, owner + '.' + name);
	}

	/**
	 * Replaces the first occurrence of the name as a whole word.
	 */
	protected String replaceName(String definition, String oldName, String newName) {
		if (oldName == null || oldName.length() == 0) {
			return definition;
		}
		int from = 0;
		int pos;
		while ((pos = definition.indexOf(oldName, from)) > -1) {
			int end = pos + oldName.length();
			boolean startOk = pos == 0 || !isNamePart(definition.charAt(pos - 1));
			boolean endOk = end == definition.length() || !isNamePart(definition.charAt(end));
			if (startOk && endOk) {
				return definition.substring(0, pos) + newName + definition.substring(end);
			}
			from = pos + 1;
		}
		return definition;
	}

	private boolean isNamePart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '.' || c == '"';
	}

	/**
	 * Doubles single quotes so the text can stand in a quoted SQL literal.
	 */
	protected String replaceSingleQuote(String text) {
		return text == null ? null : text.replace("'", "''");
	}

	protected String getStringWithMaxLength(String text, int maxLength) {
		return text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	protected boolean isNotEmpty(String value) {
		return value != null && value.length() > 0;
	}

	/**
	 * Quotes a default value unless it is a number or already quoted: ABC becomes 'ABC', 10 stays
	 * 10, 'x' stays 'x'.
	 */
	protected String addQuotesToDefault(String dataTypeName, String value) {
		String v = value.trim();
		if (v.length() == 0 || v.startsWith("'")) {
			return v;
		}
		try {
			new java.math.BigDecimal(v);
			return v;
		} catch (NumberFormatException e) {
			return "'" + v + "'";
		}
	}
}
