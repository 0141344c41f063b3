/*
 * Holds the Oracle constraint state of one table-level constraint, which it wraps and takes its
 * name from. It starts not deferrable, initially IMMEDIATE, enabled and validated.
 * TableProxyOracle.getTableConstraint creates one per constraint and attaches it to the table
 * proxy.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;

/**
 * Oracle state of a table's check constraint: DEFERRABLE, INITIALLY, ENABLE, VALIDATE and the
 * table the rows that violate it go to (EXCEPTIONS INTO).
 */
public class TableCheckConstraintOracle extends AbstractStorageObjectOracle {

	private final TableLevelConstraint constraint;
	private String deferrable = ConstantsOracle.NO;
	private String initially = "IMMEDIATE"; //$NON-NLS-1$
	private String enable = ConstantsOracle.YES;
	private String validate = ConstantsOracle.YES;
	private TableProxyOracle exceptionsTable;

	public TableCheckConstraintOracle(TableLevelConstraint constraint) {
		this.constraint = constraint;
	}

	@Override
	public String getObjectTypeName() {
		return "TableCheckConstraint"; //$NON-NLS-1$
	}

	public TableLevelConstraint getConstraint() {
		return constraint;
	}

	@Override
	public String getName() {
		// Delegates on every call, so a renamed constraint shows its new name; a null constraint
		// makes this throw NullPointerException.
		return constraint.getName();
	}

	public String getDeferrable() {
		return deferrable;
	}

	public void setDeferrable(String deferrable) {
		// A value that checkYesNo rejects leaves the old value in place and fires no change; the
		// same holds for enable and validate.
		if (ConstantsOracle.checkYesNo(deferrable)) {
			this.deferrable = deferrable;
			fireDataFieldChange();
		}
	}

	/**
	 * IMMEDIATE or DEFERRED.
	 */
	public String getInitially() {
		return initially;
	}

	public void setInitially(String initially) {
		// Unlike the yes/no fields, any string is stored here without a check.
		this.initially = initially;
		fireDataFieldChange();
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		if (ConstantsOracle.checkYesNo(enable)) {
			this.enable = enable;
			fireDataFieldChange();
		}
	}

	public String getValidate() {
		return validate;
	}

	public void setValidate(String validate) {
		if (ConstantsOracle.checkYesNo(validate)) {
			this.validate = validate;
			fireDataFieldChange();
		}
	}

	public TableProxyOracle getExceptionsTable() {
		return exceptionsTable;
	}

	public void setExceptionsTable(TableProxyOracle exceptionsTable) {
		this.exceptionsTable = exceptionsTable;
		fireDataFieldChange();
	}
}
