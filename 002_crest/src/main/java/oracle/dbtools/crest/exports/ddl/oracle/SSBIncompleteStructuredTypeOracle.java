/*
 * Writes a bodiless CREATE OR REPLACE TYPE statement, which Oracle accepts as an incomplete type,
 * for each user-defined structured type marked for generation. The type may arrive as a model type
 * or as its Oracle storage proxy. canHandle filters out unmarked objects, and doAppend skips
 * predefined types, then writes a comment followed by the statement.
 */
package oracle.dbtools.crest.exports.ddl.oracle;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.storage.oracle.StructuredTypeProxyOracle;

public class SSBIncompleteStructuredTypeOracle extends AbstractSSBOracle {

	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean newLines) {
		// Any other object falls through both branches and appends nothing.
		if (object instanceof StructuredType) {
			StructuredType type = (StructuredType)object;
			if (type.isPredefined()) {
				return;
			}
			appendNewLine(buffer, newLines, 0);
			appendComment(buffer, type);
			appendIncompleteDefinition(buffer, type, newLines);
		} else if (object instanceof StructuredTypeProxyOracle) {
			StructuredTypeProxyOracle type = (StructuredTypeProxyOracle)object;
			if (type.getStructuredType().isPredefined()) {
				return;
			}
			appendNewLine(buffer, newLines, 0);
			appendComment(buffer, type);
			appendIncompleteDefinition(buffer, type, newLines);
		}

	}

	/**
	 * The model-type variant writes the type name unformatted and without a schema. The proxy
	 * variant below instead prefixes the formatted owner name when an owner is set.
	 */
	private void appendIncompleteDefinition(StringBuffer buffer, StructuredType type, boolean newLines) {
		appendNewLine(buffer, newLines, 0);
		StringBuffer tmp = new StringBuffer();
		appendStringWithSpace(tmp, "CREATE"); //$NON-NLS-1$
		appendStringWithSpace(tmp, "OR"); //$NON-NLS-1$
		appendStringWithSpace(tmp, "REPLACE");
		appendStringWithSpace(tmp, "TYPE");
		appendStringWithSpace(tmp, type.getName());
		String prefix = tmp.toString();

		appendToBuffer(buffer, tmp, prefix);

		appendNewLine(tmp, newLines, 0);
		appendLineFinisherWithSlash(tmp, newLines);
		appendNewLine(tmp, newLines, 0);

		appendToBuffer(buffer, tmp, prefix);
	}

	private void appendIncompleteDefinition(StringBuffer buffer, StructuredTypeProxyOracle type, boolean newLines) {
		appendNewLine(buffer, newLines, 0);
		StringBuffer tmp = new StringBuffer();
		appendStringWithSpace(tmp, "CREATE"); //$NON-NLS-1$
		appendStringWithSpace(tmp, "OR"); //$NON-NLS-1$
		appendStringWithSpace(tmp, "REPLACE");
		appendStringWithSpace(tmp, "TYPE");
		// Owner and type are joined by a dot with no space, so owner HR and type ADDRESS_T give
		// HR.ADDRESS_T after formatting.
		if (type.getOwner()!=null) {
			appendString(tmp, type.getStorageDesign().getFormatedName(type.getOwner().getName()));
			appendString(tmp, '.');
		}
		appendStringWithSpace(tmp, type.getStorageDesign().getFormatedName(type.getName()));
		String prefix = tmp.toString();

		appendToBuffer(buffer, tmp, prefix);

		appendNewLine(tmp, newLines, 0);
		appendLineFinisherWithSlash(tmp, newLines);
		appendNewLine(tmp, newLines, 0);

		appendToBuffer(buffer, tmp, prefix);
	}

	@Override
	public boolean canHandle(Object object) {
		// Only proxies or types marked for generation are accepted; every other object returns
		// false.
		if (object instanceof StructuredTypeProxyOracle) {
			if (((StructuredTypeProxyOracle)object).isMarkedGenerate()) {
				return true;
			}
		} else if (object instanceof StructuredType) {
			if (((StructuredType)object).isMarkedGenerate()) {
				return true;
			}
		}
		return false;
	}
}
