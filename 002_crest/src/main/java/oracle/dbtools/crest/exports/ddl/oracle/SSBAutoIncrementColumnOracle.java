/*
 * Emits Oracle DDL that makes auto-increment columns work. For each auto-increment column of a
 * table marked for generation, it writes a CREATE SEQUENCE and, when the column asks for one, a
 * BEFORE INSERT trigger that fills the column from that sequence. doAppend walks the columns, and
 * appendAutoIncrementSequenceAndTrigger decides which objects to emit.
 * generateAutoIncrementObjectName builds their names, and the two append methods write the
 * statements. The storage design given to the constructor is used to look up existing sequences,
 * triggers and table proxies, and it formats every emitted name.
 */
package oracle.dbtools.crest.exports.ddl.oracle;

import java.util.Collection;
import java.util.regex.Matcher;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;
import oracle.dbtools.crest.util.options.Settings;
import oracle.dbtools.crest.util.string.StringUtilities;

public class SSBAutoIncrementColumnOracle extends AbstractSSBOracle {

	/**
	 * Generated names are cut to this length after any suffix is added; the schema prefix that may
	 * be added afterwards is not counted.
	 */
	private static final int MAX_OBJECT_LENGTH = 30; // Oracle sequence object max name length is 30
	private static final String TRIGGER_SUFFIX = "TRG";
	private static final String SEQUENCE_SUFFIX = "SEQ";
	/**
	 * Kept for the life of this builder and used both to find existing storage objects and to
	 * format names.
	 */
	private StorageDesignOracle storageDesign;
	
	public SSBAutoIncrementColumnOracle(StorageDesignOracle storageDesign) {
		super();
		this.storageDesign = storageDesign;
	}

	@Override
	public boolean canHandle(Object object) {
		// Accepts either the relational table or its storage proxy; doAppend unwraps a proxy to
		// its table.
		return object instanceof TableProxy || object instanceof Table;
	}

	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean newLines) {
		Table table = object instanceof Table ? (Table)object : (Table)((TableProxy) object).getObject();
		// Tables not marked for generation produce no output at all.
		if (!table.isMarkedGenerate()) {
			return;
		}

		for (Column col : (Collection<Column>) table.getElementsCollection()) {
			if (col.isAutoIncrementColumn()) {
				appendAutoIncrementSequenceAndTrigger(buffer, col, newLines);
			}
		}
	}

	/**
	 * A sequence name already set on the column is kept as is when it names a sequence in the
	 * storage design. In that case no CREATE SEQUENCE is written, and the trigger uses that name
	 * unqualified. Otherwise a name is generated and the sequence is created.
	 */
	private void appendAutoIncrementSequenceAndTrigger(StringBuffer buffer, Column col, boolean newLines) {

		Settings settings = col.getDesign().getAppView().getSettings();

		String sequenceName = col.getAutoIncrementSequenceName();
		String triggerName = col.getAutoIncrementTriggerName();

		if (!StringUtilities.isNotEmpty(sequenceName) ||
			storageDesign.getSequenceSet().getByName(sequenceName)==null) {
			sequenceName = generateAutoIncrementObjectName(sequenceName, settings.getDefaultOracleSequenceName(), SEQUENCE_SUFFIX, col);
			appendAutoIncrementSequence(sequenceName, col, buffer, newLines);
		}

		// The trigger follows the same existing-name rule but only when the column asks for a
		// trigger; it must come after the sequence step because it uses the final sequenceName.
		if (col.isAutoIncrementGenerateTrigger() && (!StringUtilities.isNotEmpty(triggerName) ||
			storageDesign.getTriggerSet().getByName(triggerName)==null)) {
			triggerName = generateAutoIncrementObjectName(triggerName, settings.getDefaultOracleTriggerName(), TRIGGER_SUFFIX, col);
			appendAutoIncrementTrigger(triggerName, sequenceName, col, buffer, newLines);
		}
	}

	/**
	 * Name sources are tried in order: the name already on the column, then the settings template,
	 * then the table and column abbreviations joined by an underscore plus the suffix. Example
	 * without a template: EMP and ID give EMP_ID, and since 6+3+1 = 10 fits in 30, the result is
	 * EMP_ID_SEQ. If the joined part were 27 characters, 27+3+1 = 31 exceeds 30 and the suffix is
	 * dropped.
	 */
	private String generateAutoIncrementObjectName(String objectName, String defaultObjectNameField, String suffix, Column col) {
		Table tab = (Table)col.getParent();
		String tableName = tab.getName();
		String tableAbbr = tab.getAbbreviation();
		String columnName = col.getName();
		String columnAbbr = col.getAbbreviation();
		String schema = tab.getSchema();
		// When a table proxy exists, the column proxy can override the table's schema with the
		// user chosen for its auto-increment objects.
		TableProxy tabProxy = (TableProxy)storageDesign.getTableProxySet().getProxy(tab.getObjectID());

		if (tabProxy!=null) {
			// get user specified schema for this column
			ColumnProxyOracle colProxy = (ColumnProxyOracle)tabProxy.getColumnProxyByName(columnName);
			UserOracle user = colProxy.getAutoIncrementUser();
			if (user!=null) {
				schema = user.getName();
			}
		}

		if (StringUtilities.isNotEmpty(objectName)) {
			objectName = objectName;
		} else {
			// Missing abbreviations fall back to the full table or column name.
			if (!StringUtilities.isNotEmpty(tableAbbr)) {
				tableAbbr = tableName;
			}
			if (!StringUtilities.isNotEmpty(columnAbbr)) {
				columnAbbr = columnName;
			}

			if (StringUtilities.isNotEmpty(defaultObjectNameField)) {
			    // Replaces the {table}, {table abbr}, {column} and {column abbr} placeholders;
			    // quoteReplacement keeps any $ or backslash in a name literal instead of reading
			    // it as a group reference.
			    objectName = defaultObjectNameField.replaceAll("\\{table\\}", Matcher.quoteReplacement(tableName))
			                                       .replaceAll("\\{table abbr\\}", Matcher.quoteReplacement(tableAbbr))
			                                       .replaceAll("\\{column\\}", Matcher.quoteReplacement(columnName))
			                                       .replaceAll("\\{column abbr\\}", Matcher.quoteReplacement(columnAbbr));
			} else {
				objectName = tableAbbr+'_'+columnAbbr;
				if (objectName.length()+suffix.length()+1 <= MAX_OBJECT_LENGTH) {
					objectName += '_' + suffix;
				}
			}
		}

		// The length limit applies before formatting and before the schema prefix, so a qualified
		// name can be longer than 30 characters overall.
		objectName = storageDesign.getFormatedName(getStringWithMaxLength(objectName, MAX_OBJECT_LENGTH));

		if (StringUtilities.isNotEmpty(schema)) {
			objectName = storageDesign.getFormatedName(schema)+'.'+objectName;
		}
		return objectName;
	}

	/**
	 * Builds CREATE SEQUENCE with only the options that differ from Oracle's defaults or were set
	 * on the column, then counts the sequence in DDLFileMaker.
	 */
	private void appendAutoIncrementSequence(String sequenceName, Column col, StringBuffer buffer, boolean newLines) {
		StringBuffer tmp = new StringBuffer();
		Integer startWith = col.getAutoIncrementStartWith();
		Integer incrementBy = col.getAutoIncrementIncrementBy();
		Integer maxValue = col.getAutoIncrementMaxValue();
		Integer minValue = col.getAutoIncrementMinValue();
		Integer cache = col.getAutoIncrementCache();

		appendStringWithSpace(tmp, "CREATE");
		appendStringWithSpace(tmp, "SEQUENCE");
		appendStringWithSpace(tmp, sequenceName);
		String prefix = tmp.toString();

		// generate only if different then default
		// since sequence generates per default with these defaults defined
		if (startWith!=null && startWith!=1) {
			appendNewLine(tmp, newLines, 0);
			appendStringWithSpace(tmp, "START");
			appendStringWithSpace(tmp, "WITH");
			appendStringWithSpace(tmp, startWith);
		}

		if (incrementBy!=null && incrementBy!=1) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "INCREMENT");
			appendStringWithSpace(tmp, "BY");
			appendStringWithSpace(tmp, incrementBy);
		}

		if (minValue!=null) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "MINVALUE");
			appendStringWithSpace(tmp, minValue);
		}

		if (maxValue!=null) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "MAXVALUE");
			appendStringWithSpace(tmp, maxValue);
		}

		if (col.isAutoIncrementCycle()) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "CYCLE");
		}

		// A disabled cache wins: NOCACHE is written and any cache size is ignored.
		if (col.isAutoIncrementDisableCache()) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "NOCACHE");
		} else {
			if (cache!=null) {
				appendNewLine(tmp, newLines, 1);
				appendStringWithSpace(tmp, "CACHE");
				appendStringWithSpace(tmp, cache);
			}
		}

		if (col.isAutoIncrementOrder()) {
			appendNewLine(tmp, newLines, 1);
			appendStringWithSpace(tmp, "ORDER");
		}

		appendToBuffer(buffer, tmp, prefix);

		appendLineFinisher(tmp, newLines);

		appendToBuffer(buffer, tmp, prefix);

		appendNewLine(buffer, newLines, 0);
		DDLFileMaker.incrementCreateSequence();
	}

	/**
	 * Writes a row-level BEFORE INSERT trigger that selects the sequence's NEXTVAL from DUAL into
	 * the new row's column, ended by a slash line after the END.
	 */
	private void appendAutoIncrementTrigger(String triggerName, String sequenceName, Column col, StringBuffer buffer, boolean newLines) {
		StringBuffer tmp = new StringBuffer();
		Table table = (Table)col.getParent();
		String tableName = storageDesign.getFormatedName(table.getLongName());
		String columnName = storageDesign.getFormatedName(col.getName());

		// trigger definition
		appendStringWithSpace(tmp, "CREATE");
		appendStringWithSpace(tmp, "OR");
		appendStringWithSpace(tmp, "REPLACE");
		appendStringWithSpace(tmp, "TRIGGER");
		appendStringWithSpace(tmp, triggerName);
		String prefix = tmp.toString();

		appendNewLine(tmp, newLines, 0);
		appendStringWithSpace(tmp, "BEFORE INSERT ON "+tableName);
		appendNewLine(tmp, newLines, 0);
		appendStringWithSpace(tmp, "FOR EACH ROW");
		appendNewLine(tmp, newLines, 0);

		// when generate always option is set do not check if value is null
		if (!col.isAutoIncrementGenerateAlways()) {
			// With this clause, a value supplied on insert is kept; without it, every inserted row
			// gets the next sequence value.
			appendStringWithSpace(tmp, "WHEN (NEW."+columnName+" IS NULL)");
		}
		appendNewLine(tmp, newLines, 0);
		appendStringWithSpace(tmp, "BEGIN");
		appendNewLine(tmp, newLines, 1);
		appendStringWithSpace(tmp, "SELECT "+sequenceName+".NEXTVAL INTO :NEW."+columnName+" FROM DUAL;");
		appendNewLine(tmp, newLines, 0);
		appendString(tmp, "END");

		appendLineFinisher(tmp, newLines);
		tmp.append("/");

		appendToBuffer(buffer, tmp, prefix, true);

		appendNewLine(buffer, newLines, 0);
		appendNewLine(buffer, newLines, 0);
		// Counted only when a trigger was actually written, in step with the sequence counter
		// above.
		DDLFileMaker.incrementCreateTrigger();
	}
}
