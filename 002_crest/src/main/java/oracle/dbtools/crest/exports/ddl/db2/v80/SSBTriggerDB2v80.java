/*
 * Builds the DB2 CREATE TRIGGER statement for one TriggerDB2v80, followed by its COMMENT ON
 * TRIGGER statement. doAppend first stores the object's storage design in a field. It then calls
 * the private append helpers in clause order. Every helper that formats a name reads that field,
 * so the helpers only work after doAppend has set it. canHandle admits only triggers that are
 * marked for generation and have a table.
 */
package oracle.dbtools.crest.exports.ddl.db2.v80;

import oracle.dbtools.crest.exports.ddl.AbstractSSBDB2;
import oracle.dbtools.crest.model.design.storage.Trigger;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.TriggerDB2;
import oracle.dbtools.crest.model.design.storage.db2.v80.TriggerDB2v80;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBTriggerDB2v80 extends AbstractSSBDB2{

	/**
	 * Set on each doAppend call and null before the first one; the helpers that format names
	 * depend on it.
	 */
	private AbstractStorageDesignDB2 storageDesign;
	
	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean qualified) {
		TriggerDB2v80 trigger = (TriggerDB2v80) object;
		storageDesign = (AbstractStorageDesignDB2) getStorageDesign(object);
		appendComment(buffer, trigger);
		appendCreate(buffer, trigger);
		appendTriggeringTime(buffer,trigger, qualified);
		appendAction(buffer,trigger);
		appendOnTable(buffer,trigger);
		appendReferencing(buffer,trigger, qualified);
		appendScope(buffer, trigger, qualified);
		appendMode(buffer);
		appendCondition(buffer, trigger, qualified);
		appendTriggeredAction(buffer, trigger,qualified);
		// The statement is finished and counted before the COMMENT ON statement is appended, so
		// the comment statement is not counted as a created trigger.
		appendNewLine(buffer, qualified, 0);
		appendLineFinisher(buffer, qualified);
		DDLFileMaker.incrementCreateTrigger();
		appendCommentOn(buffer, trigger, qualified);
	}

	/**
	 * Emits COMMENT ON TRIGGER without checking whether the comment is empty. The text goes
	 * through replaceSingleQuote before it is wrapped in single quotes. The trigger is named by
	 * its formatted long name, not by the owner-qualified short name used in CREATE.
	 */
	private void appendCommentOn(StringBuffer buffer,
			TriggerDB2v80 trigger, boolean qualified) {
		appendNewLine(buffer, qualified, 0);
		appendStringWithSpace(buffer, "COMMENT ON");
		appendStringWithSpace(buffer, "TRIGGER");
		appendStringWithSpace(buffer, storageDesign.getFormatedName(trigger.getLongName()));
		appendStringWithSpace(buffer,"IS");
		appendString(buffer,'\'');
		appendString(buffer,replaceSingleQuote(trigger.getCommentInRDBMS()));
		appendStringWithSpace(buffer,'\'');
		appendNewLine(buffer, qualified, 0);
		appendLineFinisher(buffer, qualified);
		
	}

	private void appendCreate(StringBuffer buffer, TriggerDB2v80 trigger) {
		appendCreate(buffer);
		appendStringWithSpace(buffer, "TRIGGER");
		// The owner prefix is optional: owner S and name T give "S.T " with both parts formatted,
		// and without an owner only "T " is written.
		if (trigger.getOwner()!=null) {
		appendString(buffer,storageDesign.getFormatedName(trigger.getOwner().getName()));
		appendString(buffer,".");
		}
		appendStringWithSpace(buffer,storageDesign.getFormatedName(trigger.getName()));
		
	}

	private void appendTriggeringTime(StringBuffer buffer, TriggerDB2v80 trigger, boolean qualified) {
		appendNewLine(buffer, qualified, 1);
		appendStringWithSpace(buffer, trigger.getTriggerTime());
	}

	private void appendAction(StringBuffer buffer,
			TriggerDB2v80 trigger) {
		appendStringWithSpace(buffer, trigger.getActions());
		// The OF column list is added only when the action equals the second entry of
		// Trigger.ACTION_TYPES, ignoring case, and the column string is non-empty. getActions and
		// getColumns must not return null here.
		if (trigger.getActions().equalsIgnoreCase(Trigger.ACTION_TYPES[1]) && !(trigger.getColumns().equalsIgnoreCase(""))) {
			appendStringWithSpace(buffer, "OF");
			appendStringWithSpace(buffer, trigger.getColumns());
		}
		
	}

	private void appendOnTable(StringBuffer buffer,
			TriggerDB2v80 trigger) {
		appendStringWithSpace(buffer, "ON");
		appendStringWithSpace(buffer, storageDesign.getFormatedName(trigger.getTable().getName()));
		
	}

	private void appendReferencing(StringBuffer buffer,
			TriggerDB2v80 trigger, boolean qualified) {
		// REFERENCING is written only if at least one of the four alias strings is non-empty, and
		// none of them may be null. Each alias then goes on its own indented line in the fixed
		// order NEW, OLD, OLD TABLE, NEW TABLE. With only the new-row alias N set, the output is
		// "REFERENCING" followed by a line "NEW AS N".
		if (!trigger.getRef_NEW_AS().equalsIgnoreCase("") || !trigger.getRef_OLD_AS().equalsIgnoreCase("") ||
				!trigger.getNEW_TABLE_AS().equalsIgnoreCase("") || !trigger.getOLD_TABLE_AS().equalsIgnoreCase("")) {
			appendStringWithSpace(buffer, "REFERENCING");
		
			if (!trigger.getRef_NEW_AS().equalsIgnoreCase("")) {
				appendNewLine(buffer, qualified, 1);
				appendStringWithSpace(buffer, "NEW");
				appendStringWithSpace(buffer, "AS");
				appendStringWithSpace(buffer, trigger.getRef_NEW_AS());
			}
			if (!trigger.getRef_OLD_AS().equalsIgnoreCase("")) {
				appendNewLine(buffer, qualified, 1);
				appendStringWithSpace(buffer, "OLD");
				appendStringWithSpace(buffer, "AS");
				appendStringWithSpace(buffer, trigger.getRef_OLD_AS());
			}
			if (!trigger.getOLD_TABLE_AS().equalsIgnoreCase("")) {
				appendNewLine(buffer, qualified, 1);
				appendStringWithSpace(buffer, "OLD TABLE");
				appendStringWithSpace(buffer, "AS");
				appendStringWithSpace(buffer, trigger.getOLD_TABLE_AS());
			}
			if (!trigger.getNEW_TABLE_AS().equalsIgnoreCase("")) {
				appendNewLine(buffer, qualified, 1);
				appendStringWithSpace(buffer, "NEW TABLE");
				appendStringWithSpace(buffer, "AS");
				appendStringWithSpace(buffer, trigger.getNEW_TABLE_AS());
			}
		}	
		
	}

	private void appendScope(StringBuffer buffer,
			TriggerDB2v80 trigger, boolean qualified) {
		appendNewLine(buffer, qualified, 1);
		appendStringWithSpace(buffer, trigger.getScope());
		
	}

	private void appendMode(StringBuffer buffer) {
		appendStringWithSpace(buffer, "MODE DB2SQL");
		
	}

	private void appendCondition(StringBuffer buffer,
			TriggerDB2v80 trigger, boolean qualified) {
		// An empty condition leaves out the whole WHEN clause; otherwise the condition is wrapped
		// as "WHEN ( cond )".
		if (!trigger.getCondition().equalsIgnoreCase("")) {
			appendNewLine(buffer, qualified, 1);
			appendStringWithSpace(buffer, "WHEN");
			appendStringWithSpace(buffer, '(');
			appendStringWithSpace(buffer, trigger.getCondition());
			appendStringWithSpace(buffer, ')');
		}
	}

	private void appendTriggeredAction(StringBuffer buffer,
			TriggerDB2v80 trigger, boolean qualified) {
		appendNewLine(buffer, qualified, 1);
		
		// An empty body writes the SQL line comment "-- Empty body" in place of the body text.
		if(trigger.getBody().equalsIgnoreCase("")){ 
			appendStringWithSpace(buffer,"-- Empty body");
		} else {
			appendStringWithSpace(buffer,trigger.getBody());
		}
		
	}

	@Override
	public boolean canHandle(Object o) {
		// A trigger without a table is refused here, because appendOnTable calls
		// getTable().getName() with no null check.
		return o instanceof TriggerDB2v80 && ((TriggerDB2v80) o).isMarkedGenerate() && ((TriggerDB2)o).getTable()!=null;
	}

}
