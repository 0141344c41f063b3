package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * Oracle storage properties of a table: owner, organization (heap, index, external), tablespace,
 * segment, logging and row movement of partitioned tables.
 */
public class TableProxyOracle extends TableProxy {

	public static final String[] ORGANIZATION = { "HEAP", "INDEX", "EXTERNAL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public static final String[] PARTITIONED_ROW_MOVEMENT = { "DISABLE", "ENABLE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private UserOracle user;

	private String organization = ORGANIZATION[0];

	private String parttitionedRowMovement = PARTITIONED_ROW_MOVEMENT[0];

	private TableSpaceOracle tableSpace;

	private SegmentOracle segment;

	private String logging = ConstantsOracle.YES;

	private SnapshotOracle snapshot;

	private final java.util.Map<TableLevelConstraint, TableCheckConstraintOracle> tableConstraints = new java.util.HashMap<TableLevelConstraint, TableCheckConstraintOracle>();

	public TableProxyOracle(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}

	public TableProxyOracle(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public static String[] getOrganizationChoices() {
		return ORGANIZATION;
	}

	public static String[] getParttitionedRowMovementChoices() {
		return PARTITIONED_ROW_MOVEMENT;
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	@Override
	public UserOracle getUserSchema() {
		return user;
	}

	/**
	 * OWNER.TABLE when the table has an owner in this storage design, else the table's long name.
	 */
	@Override
	public String getLongName() {
		return user == null ? super.getLongName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
		fireDataFieldChange();
	}

	public String getParttitionedRowMovement() {
		return parttitionedRowMovement;
	}

	public void setParttitionedRowMovement(String rowMovement) {
		this.parttitionedRowMovement = rowMovement;
		fireDataFieldChange();
	}

	public TableSpaceOracle getTableSpace() {
		return tableSpace;
	}

	public void setTableSpace(TableSpaceOracle tableSpace) {
		this.tableSpace = tableSpace;
		fireDataFieldChange();
	}

	public SegmentOracle getSegment() {
		return segment;
	}

	public void setSegment(SegmentOracle segment) {
		this.segment = segment;
		fireDataFieldChange();
	}

	/**
	 * The Oracle state of the table's check constraint, made when first asked for.
	 */
	public TableCheckConstraintOracle getTableConstraint(TableLevelConstraint constraint) {
		TableCheckConstraintOracle state = tableConstraints.get(constraint);
		if (state == null) {
			state = new TableCheckConstraintOracle(constraint);
			state.setStorageDesign(getStorageDesign());
			state.setPAC_Element(this);
			tableConstraints.put(constraint, state);
		}
		return state;
	}

	/**
	 * The materialized view this table is the container of, or null.
	 */
	public SnapshotOracle getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(SnapshotOracle snapshot) {
		this.snapshot = snapshot;
		fireDataFieldChange();
	}

	public String getLogging() {
		return logging;
	}

	public void setLogging(String logging) {
		if (ConstantsOracle.checkNoneYesNo(logging)) {
			this.logging = logging;
			fireDataFieldChange();
		}
	}
}
