/*
 * Produces the DDL for a DB2 view from either a TableView or its TableViewProxyDB2. When a proxy
 * is found, its stored definition is written with a trailing semicolon removed and an owner prefix
 * added. For open storage designs the view name in the definition is also replaced by the
 * formatted long name. The check option, line finisher, after-create script, COMMENT ON and LABEL
 * ON then follow. Without a proxy, only a COMMENT ON TABLE statement for the view is written. The
 * storageDesign field is set in doAppend and read by the helpers.
 */
package oracle.dbtools.crest.exports.ddl.db2.v80;

import oracle.dbtools.crest.exports.ddl.AbstractSSBDB2;
import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.db2.TableViewProxyDB2;
import oracle.dbtools.crest.model.design.storage.db2.v80.StorageDesignDB2v80;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBViewDB2v80 extends AbstractSSBDB2 {

	private StorageDesignDB2v80 storageDesign;

	@Override
	public boolean canHandle(Object o) {
		if (o instanceof TableView
				&& ((TableView) o).isMarkedGenerate()) {
			return true;
		}
		if (o instanceof TableViewProxyDB2
				&& ((TableViewProxyDB2) o).isMarkedGenerate()) {
			return true;
		}
		return false;
	}

	@Override
	protected void doAppend(StringBuffer buffer, Object object,
			boolean qualified) {
		TableView view = null;
		TableViewProxyDB2 viewProxy = null;

		if (object instanceof TableView) {
			view = (TableView) object;
			// Reset so that a value from an earlier call is not reused. When this view's storage
			// design is not a StorageDesignDB2v80, the proxy stays null and the comment-only
			// branch runs.
			storageDesign = null;
			if (getStorageDesign(object) instanceof StorageDesignDB2v80) {
				storageDesign = (StorageDesignDB2v80) getStorageDesign(object);			
				viewProxy = (TableViewProxyDB2) storageDesign.getProxy(view);
			}
		} else {
			viewProxy = (TableViewProxyDB2) object;
			view = ((TableView) viewProxy.getObject());
			storageDesign = (StorageDesignDB2v80) getStorageDesign(object);
		}

		if (viewProxy != null) {
			// A blank definition produces no output at all, not even the before-create script.
			if (viewProxy.getDefinition().trim().equalsIgnoreCase("")) 
				return;
			
			appendBeforeCreateScript(buffer, qualified, view);
			
			if (viewProxy.isCommentChanged()) {
				appendComment(buffer, viewProxy);
			} else {
				appendComment(buffer, view);
			}

			String definition = viewProxy.getDefinition();
			// The definition is trimmed only for this test. For example, "CREATE VIEW V AS SELECT
			// 1 FROM T;  " is cut at its last ';', which gives "CREATE VIEW V AS SELECT 1 FROM T".
			if (definition.trim().endsWith(";")) {
				definition = definition.substring(0, definition
						.lastIndexOf(';'));	
			}
			definition = appendOwner(definition, viewProxy);
			if (storageDesign.isOpen()) {
				definition = replaceName(definition, Token
						.getTokenAfter(definition, "VIEW"), storageDesign.getFormatedName(viewProxy.getLongName()));
			}
			appendStringWithSpace(buffer, definition);

			appendCheckOption(buffer,viewProxy, qualified);
			appendNewLine(buffer, qualified, 0);
			appendLineFinisher(buffer, qualified);
			DDLFileMaker.incrementCreateView();
			appendAfterCreateScript(buffer, qualified, view);
			appendCommentOn(buffer, viewProxy, qualified);
			appendLabelOn(buffer, viewProxy, qualified);
			
		} else {
			appendNewLine(buffer, qualified, 0);
			appendStringWithSpace(buffer, "COMMENT ON");
			appendStringWithSpace(buffer, "TABLE");
			// Falls back to the unformatted long name when no storage design was found.
			appendStringWithSpace(buffer, storageDesign != null ? storageDesign.getFormatedName(view.getLongName()) : view.getLongName());
			appendStringWithSpace(buffer,"IS");
			appendString(buffer,'\'');
			appendString(buffer,replaceSingleQuote(view.getCommentInRDBMS()));
			appendStringWithSpace(buffer,'\'');
			appendNewLine(buffer, qualified, 0);
			appendLineFinisher(buffer, qualified);
			DDLFileMaker.incrementCreateView();
		}
	}

	protected String appendOwner(String definition, TableViewProxyDB2 viewProxy) {
		String retVal = definition;
		String objName = Token.getTokenAfter(retVal, "VIEW");
		// The owner is prefixed only when the token after VIEW has no dot and the owner exists and
		// is not named "[Implicit]", ignoring case. A name that is already qualified, such as S.V,
		// is left unchanged.
		if (objName.indexOf('.') == -1 && viewProxy.getOwner() != null
				&& !viewProxy.getOwner().getName().equalsIgnoreCase(
						"[Implicit]")) {
			retVal = appendOwner(retVal, objName, storageDesign.getFormatedName(viewProxy.getOwner().getName()));
		}
		return retVal;
	}

	protected void appendCheckOption(StringBuffer buffer,
			TableViewProxyDB2 viewProxy, boolean qualified) {
		if (!viewProxy.getDefinition().equalsIgnoreCase("")) {
			if (viewProxy.getCheckOption()) {
				String option = "WITH " + viewProxy.getCheckOptionScope() + ' ' + "CHECK OPTION"; 
				// The search covers the whole buffer. If the option text already appears anywhere
				// in it, from the definition or from earlier output, it is not written again.
				if (buffer.indexOf(option) == -1) {
					appendNewLine(buffer, qualified, 1);
					appendStringWithSpace(buffer,option);
				}
			}
		}		
	}

	private void appendLabelOn(StringBuffer buffer,
			TableViewProxyDB2 viewProxy, boolean qualified) {
		// Skipped when the label is empty; otherwise the label is quoted after replaceSingleQuote,
		// using the formatted long name of the view.
		if (!viewProxy.getLabelOn().equalsIgnoreCase("")) {
			appendStringWithSpace(buffer, "LABEL");
			appendStringWithSpace(buffer, "ON");
			appendStringWithSpace(buffer, storageDesign.getFormatedName(viewProxy.getLongName()));
			appendStringWithSpace(buffer, "IS");
			appendStringWithSpace(buffer, "'"+replaceSingleQuote(viewProxy.getLabelOn())+"'");
			appendLineFinisher(buffer, qualified);
		}		
	}

}
