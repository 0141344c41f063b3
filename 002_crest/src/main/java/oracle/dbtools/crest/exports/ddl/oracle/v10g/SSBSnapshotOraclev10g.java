/*
 * Builds the CREATE MATERIALIZED VIEW statement for an Oracle Database 10g snapshot and appends
 * it, followed by its COMMENT ON output, to the caller's buffer. doAppend writes the name, an
 * optional tablespace, the partitioning clause, the REFRESH ... ON clause and the AS query.
 * appendPartitioning picks the partition kind. The range, list and hash helpers all pass their
 * work to appendPartitionsOf, which collects, orders and prints the partitions with their storage.
 * The storageDesign field is set at the start of doAppend and read by every helper for name
 * formatting and the partition sets, so the helpers depend on doAppend having run first for the
 * same snapshot.
 */
package oracle.dbtools.crest.exports.ddl.oracle.v10g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.exports.ddl.oracle.AbstractSSBOracle;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionListOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SegmentOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SnapshotOraclev10g;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

/**
 * CREATE MATERIALIZED VIEW for Oracle Database 10g: owner, tablespace, partitioning (range, hash,
 * list), refresh and the query, then its comment.
 */
public class SSBSnapshotOraclev10g extends AbstractSSBOracle {

	/**
	 * Storage design of the snapshot being written. It is reassigned on each doAppend call and
	 * shared with the partition helpers, which get it from no parameter.
	 */
	protected StorageDesignOracle storageDesign;

	@Override
	public boolean canHandle(Object object) {
		// Only snapshots flagged for generation are accepted; anything else, null included, gives
		// false.
		return object instanceof SnapshotOraclev10g && ((SnapshotOraclev10g) object).isMarkedGenerate();
	}

	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean pretty) {
		SnapshotOraclev10g snap = (SnapshotOraclev10g) object;
		// Must be assigned before any helper runs, since appendPartitioning and appendPartStorage
		// read this field rather than a parameter.
		storageDesign = (StorageDesignOracle) snap.getStorageDesign();
		StringBuffer create = new StringBuffer();
		appendStringWithSpace(create, "CREATE MATERIALIZED VIEW");
		appendString(create, storageDesign.getFormatedName(snap.getLongName()));
		// With no tablespace, both the clause and its line break are left out.
		if (snap.getTableSpace() != null) {
			appendNewLine(create, pretty, 1);
			appendStringWithSpace(create, "TABLESPACE");
			appendString(create, storageDesign.getFormatedName(snap.getTableSpace().getName()));
		}
		appendPartitioning(create, snap, pretty);
		appendNewLine(create, pretty, 1);
		appendStringWithSpace(create, "REFRESH");
		appendStringWithSpace(create, snap.getRefreshMethod());
		appendStringWithSpace(create, "ON");
		appendString(create, snap.getRefreshOn());
		appendNewLine(create, pretty, 0);
		appendStringWithSpace(create, "AS");
		// The query is trimmed and one trailing semicolon, with any whitespace after it, is
		// removed, so the statement ends at the finisher appended below. For example, "SELECT *
		// FROM t; " becomes "SELECT * FROM t", while "x;;" keeps one semicolon.
		appendString(create, snap.getQuery().trim().replaceAll(";\\s*$", "")); //$NON-NLS-1$ //$NON-NLS-2$
		appendNewLine(create, pretty, 0);
		appendLineFinisher(create, pretty);
		buffer.append(create);
		// The counter goes up once per statement, before the comment output is added.
		DDLFileMaker.incrementCreateMaterializedView();
		appendCommentOn(buffer, snap, pretty);
	}

	/**
	 * PARTITION BY RANGE, HASH or LIST on the snapshot's partition columns, with its partitions.
	 */
	protected void appendPartitioning(StringBuffer create, SnapshotOraclev10g snap, boolean sqlPlus) {
		PartitionListOracle partList = snap.getPartitionList();
		// Without a 10g partition list, a null one included, no PARTITION BY clause is written at
		// all.
		if (!(partList instanceof PartitionListOraclev10g)) {
			return;
		}
		String type = partList.getPartitionType();
		appendNewLine(create, sqlPlus, 1);
		appendStringWithSpace(create, "PARTITION BY");
		if ("RANGE".equalsIgnoreCase(type)) {
			appendStringWithSpace(create, "RANGE");
		} else if ("LIST".equalsIgnoreCase(type)) {
			appendStringWithSpace(create, "LIST");
		} else {
			appendStringWithSpace(create, "HASH");
		}
		appendStringWithSpace(create, '(');
		appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getColumns()));
		appendStringWithSpace(create, ')');
		if ("RANGE".equalsIgnoreCase(type)) {
			appendPartitions(create, (PartitionListOraclev10g) partList, false, sqlPlus);
		} else if ("LIST".equalsIgnoreCase(type)) {
			appendListPartitions(create, (PartitionListOraclev10g) partList, sqlPlus);
		} else if ("HASH BY QUANTITY".equalsIgnoreCase(type)) {
			appendStringWithSpace(create, "PARTITIONS");
			appendStringWithSpace(create, partList.getHashPQuantity());
		} else {
			appendHashPartitions(create, (PartitionListOraclev10g) partList, sqlPlus);
		}
	}

	/**
	 * The range partitions of the list by position: PARTITION name VALUES LESS THAN (bound) and
	 * their storage, then their subpartitions if asked.
	 */
	protected void appendPartitions(StringBuffer create, PartitionListOraclev10g partList, boolean subPartitions,
			boolean sqlPlus) {
		appendPartitionsOf(create, storageDesign.getPartitionSet().iterator(), partList, "VALUES LESS THAN", subPartitions, sqlPlus); //$NON-NLS-1$
	}

	protected void appendHashPartitions(StringBuffer create, PartitionListOraclev10g partList, boolean sqlPlus) {
		// Passing null for the values keyword makes each hash partition print only its name and
		// storage.
		appendPartitionsOf(create, storageDesign.getPartitionSet().iterator(), partList, null, false, sqlPlus);
	}

	protected void appendListPartitions(StringBuffer create, PartitionListOraclev10g partList, boolean sqlPlus) {
		appendPartitionsOf(create, storageDesign.getListPartitionSet().iterator(), partList, "VALUES", false, sqlPlus); //$NON-NLS-1$
	}

	private void appendPartitionsOf(StringBuffer create, Iterator elements, PartitionListOraclev10g partList, String values,
			boolean subPartitions, boolean sqlPlus) {
		List<PartitionOracle> parts = new ArrayList<PartitionOracle>();
		while (elements.hasNext()) {
			Object o = elements.next();
			// Only partitions whose list is this exact object, compared by reference, are kept;
			// the set may hold partitions of other lists, and those are skipped.
			if (o instanceof PartitionOracle && ((PartitionOracle) o).getPartitionList() == partList) {
				parts.add((PartitionOracle) o);
			}
		}
		// With no matching partitions, the parenthesised list is omitted and nothing follows the
		// column list.
		if (parts.isEmpty()) {
			return;
		}
		// Sorted by ascending position so the output follows the model's order, not the set's
		// iteration order. For example, positions 3, 1, 2 print as 1, 2, 3, and equal positions
		// keep their collected order because the sort is stable.
		Collections.sort(parts, new Comparator<PartitionOracle>() {
			public int compare(PartitionOracle a, PartitionOracle b) {
				return a.getPosition() < b.getPosition() ? -1 : (a.getPosition() == b.getPosition() ? 0 : 1);
			}
		});
		appendNewLine(create, sqlPlus, 1);
		appendStringWithSpace(create, '(');
		boolean first = true;
		for (PartitionOracle p : parts) {
			// The separator goes before every partition except the first, so no trailing comma is
			// written.
			if (!first) {
				appendStringWithSpace(create, ',');
			}
			first = false;
			appendNewLine(create, sqlPlus, 2);
			appendStringWithSpace(create, "PARTITION");
			appendStringWithSpace(create, storageDesign.getFormatedName(p.getName()));
			if (values != null) {
				appendStringWithSpace(create, values);
				appendStringWithSpace(create, '(');
				appendStringWithSpace(create, p.getValueList());
				appendStringWithSpace(create, ')');
			}
			appendPartStorage(create, p, sqlPlus);
			// Within this class every call passes false here, so subpartitions are written only
			// when a subclass asks for them.
			if (subPartitions) {
				appendSubPartitions(create, p, partList, sqlPlus);
			}
		}
		appendNewLine(create, sqlPlus, 1);
		appendStringWithSpace(create, ')');
	}

	/**
	 * The subpartitions of a partition; the Oracle Database 10g model keeps none of its own (hash
	 * subpartitions come from the SUBPARTITIONS clause of the list).
	 */
	protected void appendSubPartitions(StringBuffer create, AbstractStorageObjectOracle p, PartitionListOraclev10g partList,
			boolean sqlPlus) {
	}

	/**
	 * TABLESPACE, segment and LOGGING of a partition.
	 */
	protected void appendPartStorage(StringBuffer create, PartitionOracle p, boolean sqlPlus) {
		// Each storage clause is optional and is written inline after the partition name, in the
		// order TABLESPACE, PCTFREE, logging.
		if (p.getTableSpace() != null) {
			appendStringWithSpace(create, "TABLESPACE");
			appendStringWithSpace(create, storageDesign.getFormatedName(p.getTableSpace().getName()));
		}
		// Only a 10g segment contributes, and only its PCTFREE value; another segment kind, or
		// none, adds nothing.
		if (p.getSegment() instanceof SegmentOraclev10g) {
			SegmentOraclev10g seg = (SegmentOraclev10g) p.getSegment();
			appendStringWithSpace(create, "PCTFREE");
			appendStringWithSpace(create, seg.getPCTFree());
		}
		// YES and NO are matched case-insensitively; any other value, null included, writes
		// neither keyword.
		if ("YES".equalsIgnoreCase(p.getLogging())) {
			appendStringWithSpace(create, "LOGGING");
		} else if ("NO".equalsIgnoreCase(p.getLogging())) {
			appendStringWithSpace(create, "NOLOGGING");
		}
	}
}
