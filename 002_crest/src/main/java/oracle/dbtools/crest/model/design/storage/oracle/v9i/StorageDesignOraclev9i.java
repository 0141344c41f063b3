/*
 * Maps each generic Oracle storage class to its Oracle9i subclass, so that the shared Oracle
 * storage design yields version-specific objects, and adds a set of bitmap join indexes.
 * getObjectClass answers from the static CLASSES table, and a class with no entry in the table is
 * returned as is. The table is filled once, when the class loads, and this class only reads it
 * afterwards.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PKProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RedoLogGroupOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UniqueOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;

/**
 * Oracle9i physical model.
 */
public class StorageDesignOraclev9i extends StorageDesignOracle {

	/**
	 * The database type this design stands for, taken from the shared type set.
	 */
	public static final RDBMSType RDBMS_TYPE = RDBMSTypeSet.ORACLE_9I;

	/**
	 * Keyed by a base Oracle class, with the Oracle9i class to use in its place as the value; for
	 * example, RoleOracle.class gives RoleOraclev9i.class. Because the Class types are raw, each
	 * put must pair a key with one of that key's own subclasses.
	 */
	private static final Map<Class, Class> CLASSES = new HashMap<Class, Class>();

	static {
		CLASSES.put(SegmentOracle.class, SegmentOraclev9i.class);
		CLASSES.put(RedoLogGroupOracle.class, RedoLogGroupOraclev9i.class);
		CLASSES.put(DimensionAttributeOracle.class, DimensionAttributeOraclev9i.class);
		CLASSES.put(PermissionsOracle.class, PermissionsOraclev9i.class);
		CLASSES.put(UserOracle.class, UserOraclev9i.class);
		CLASSES.put(RoleOracle.class, RoleOraclev9i.class);
		CLASSES.put(SequenceOracle.class, SequenceOraclev9i.class);
		CLASSES.put(SnapshotOracle.class, SnapshotOraclev9i.class);
		CLASSES.put(DataFileOracle.class, DataFileOraclev9i.class);
		CLASSES.put(TemporaryTablespaceOracle.class, TemporaryTablespaceOraclev9i.class);
		// Written with its full package name because DataBaseOracle is not among the imports; the
		// value DataBaseOraclev9i lies in this package.
		CLASSES.put(oracle.dbtools.crest.model.design.storage.oracle.DataBaseOracle.class, DataBaseOraclev9i.class);
		CLASSES.put(UndoTablespaceOracle.class, UndoTablespaceOraclev9i.class);
		CLASSES.put(StoredProcedureOracle.class, StoredProcedureOraclev9i.class);
		CLASSES.put(TableProxyOracle.class, TableProxyOraclev9i.class);
		CLASSES.put(TableViewProxyOracle.class, TableViewProxyOraclev9i.class);
		CLASSES.put(IndexProxyOracle.class, IndexProxyOraclev9i.class);
		CLASSES.put(ColumnProxyOracle.class, ColumnProxyOraclev9i.class);
		CLASSES.put(PKProxyOracle.class, PKProxyOraclev9i.class);
		CLASSES.put(UniqueOracle.class, UniqueOraclev9i.class);
		CLASSES.put(ExternalTableOracle.class, ExternalTableOraclev9i.class);
		CLASSES.put(PartitionListOracle.class, PartitionListOraclev9i.class);
	}

	/**
	 * Built by init in a field initialiser, which runs after the superclass constructor returns.
	 * It is registered under the name BitmapJoinIndex with BitmapJoinIndexOraclev9i as its element
	 * class, and init's result is cast back to the set type.
	 */
	private final BitmapJoinIndexSetOraclev9i bitmapJoinIndexSet = (BitmapJoinIndexSetOraclev9i) init(
			new BitmapJoinIndexSetOraclev9i(), BitmapJoinIndexOraclev9i.class, "BitmapJoinIndex"); //$NON-NLS-1$

	public BitmapJoinIndexSetOraclev9i getBitmapJoinIndexSet() {
		return bitmapJoinIndexSet;
	}

	public StorageDesignOraclev9i(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
	}

	@Override
	protected Class getObjectClass(Class base) {
		// Falls back to base itself when the table has no entry, so an unlisted class passes
		// through unchanged. A null base finds no entry and returns null.
		Class c = CLASSES.get(base);
		return c == null ? base : c;
	}
}
