/*
 * Builds the CREATE INDEX statement of an Oracle 10g index proxy and appends it to the caller's
 * buffer. doAppend assembles the whole statement keyword by keyword in a local buffer, using
 * appendSegment for the PCTFREE and STORAGE clauses and appendPartitionList for the LOCAL
 * partition list. doAppend stores the storage design in a field that the partition, property and
 * name helpers read, so those helpers need it set first. Partitions are picked from the design's
 * sets by their list and ordered by position before they are written.
 */
package oracle.dbtools.crest.exports.ddl.oracle.v10g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.exports.ddl.oracle.AbstractSSBOracle;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.LocalIndexProperties;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.IndexProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SegmentOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableProxyOraclev10g;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

/**
 * CREATE INDEX for Oracle Database 10g: unique indexes, column or expression lists, segment,
 * tablespace, logging, NOSORT, COMPUTE STATISTICS and the LOCAL partitions of an index on a
 * partitioned table.
 */
public class SSBIndexOraclev10g extends AbstractSSBOracle {

	/**
	 * Set from the proxy on each doAppend call and kept until the next one; the helpers below read
	 * it instead of taking it as a parameter.
	 */
	protected StorageDesignOracle storageDesign;

	@Override
	public boolean canHandle(Object object) {
		// Only proxies marked for generation and linked to an index are handled; for anything else
		// append returns false and writes nothing.
		return object instanceof IndexProxyOraclev10g && ((IndexProxyOraclev10g) object).isMarkedGenerate()
				&& ((IndexProxyOraclev10g) object).getIndex() != null;
	}

	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean pretty) {
		IndexProxyOraclev10g indexProxy = (IndexProxyOraclev10g) object;
		// Stored before any helper runs, because appendPartitionList and getPropsForIndex read
		// this field.
		storageDesign = (StorageDesignOracle) indexProxy.getStorageDesign();
		Index index = indexProxy.getIndex();
		Table table = index.getTable();
		// Owner, long name and partition list come from the table's proxy in the same storage
		// design, not from the table itself.
		TableProxyOraclev10g tableProxy = (TableProxyOraclev10g) storageDesign.getProxy(table);

		StringBuffer create = new StringBuffer();
		appendStringWithSpace(create, "CREATE");
		if (index.isUnique()) {
			appendStringWithSpace(create, "UNIQUE");
		}
		appendStringWithSpace(create, "INDEX");
		// With no user the prefix is empty and the index name stands alone; with a user it is the
		// formatted user name followed by a dot, so the name is qualified.
		String owner = tableProxy.getUser() == null ? "" : storageDesign.getFormatedName(tableProxy.getUser().getName()) + '.';
		appendStringWithSpace(create, owner + storageDesign.getFormatedName(index.getName()));
		appendStringWithSpace(create, "ON");
		appendStringWithSpace(create, storageDesign.getFormatedName(tableProxy.getLongName()));
		appendStringWithSpace(create, '(');
		// An index expression replaces the column list entirely.
		if (index.hasIndexExpression()) {
			appendStringWithSpace(create, index.getIndexExpression());
		} else {
			ContainedObject[] columns = index.getElements();
			// Columns are joined with ", " and the last gets one space, so columns A and B give "(
			// A, B )" once the ')' below is added.
			for (int i = 0; i < columns.length; i++) {
				create.append(storageDesign.getFormatedName(columns[i].getName()));
				create.append(i < columns.length - 1 ? ", " : " ");
			}
		}
		appendString(create, ')');
		// The segment clauses are written only when the segment is the 10g kind; any other segment
		// type is left out.
		if (indexProxy.getSegment() instanceof SegmentOraclev10g) {
			appendSegment(create, (SegmentOraclev10g) indexProxy.getSegment(), pretty, 1);
		}
		if (indexProxy.getTableSpace() != null) {
			appendNewLine(create, pretty, 1);
			appendStringWithSpace(create, "TABLESPACE");
			appendString(create, storageDesign.getFormatedName(indexProxy.getTableSpace().getName()));
		}
		// Comparing from the literal also covers a null setting: YES gives LOGGING, NO gives
		// NOLOGGING, and null or any other value writes neither.
		if ("YES".equalsIgnoreCase(indexProxy.getLogging())) {
			appendNewLine(create, pretty, 1);
			appendString(create, "LOGGING");
		} else if ("NO".equalsIgnoreCase(indexProxy.getLogging())) {
			appendNewLine(create, pretty, 1);
			appendString(create, "NOLOGGING");
		}
		if ("YES".equalsIgnoreCase(indexProxy.getSortedRows())) {
			appendNewLine(create, pretty, 1);
			appendString(create, "NOSORT");
		}
		if ("YES".equalsIgnoreCase(indexProxy.getComputeStatistics())) {
			appendNewLine(create, pretty, 1);
			appendString(create, "COMPUTE STATISTICS");
		}
		// LOCAL is written even when the table has no partition list; appendPartitionList then
		// adds nothing after it.
		if ("LOCAL".equalsIgnoreCase(indexProxy.getIndexPartitioned())) {
			appendNewLine(create, pretty, 1);
			appendStringWithSpace(create, "LOCAL");
			appendPartitionList(create, indexProxy, tableProxy, pretty);
		}
		// In pretty mode the semicolon lands on a line of its own and another line break follows
		// the statement in the caller's buffer; otherwise ';' comes right after the last clause.
		appendNewLine(create, pretty, 0);
		appendLineFinisher(create, pretty);
		buffer.append(create);
		appendNewLine(buffer, pretty, 0);
		DDLFileMaker.incrementCreateIndex();
	}

	/**
	 * The LOCAL partitions: one per partition of the table, with the index partition's name and
	 * tablespace when its local properties give them.
	 */
	protected void appendPartitionList(StringBuffer create, IndexProxyOraclev10g indexProxy, TableProxyOraclev10g t,
			boolean sqlPlus) {
		PartitionListOracle partList = t.getPartitionList();
		// No partition list means no parentheses at all.
		if (partList == null) {
			return;
		}
		boolean first = true;
		// For partitions P1 and P2 in pretty mode this writes "( ", a line break and indent,
		// "PARTITION P1 ", then ", ", a break and indent, "PARTITION P2 ", and finally ")".
		for (PartitionOracle p : getPartitions(storageDesign.getPartitionSet().iterator(), partList)) {
			create.append(first ? "( " : ", ");
			first = false;
			appendNewLine(create, sqlPlus, 1);
			appendStringWithSpace(create, "PARTITION");
			// Local properties are looked up only for 10g partitions; any other kind keeps the
			// table partition's name and gets no tablespace.
			LocalIndexProperties lip = p instanceof PartitionOraclev10g ? getPropsForIndex(indexProxy, (PartitionOraclev10g) p) : null;
			// The local name is used unless it equals the empty string; in that case, or without
			// local properties, the table partition's name is reused.
			String name = lip != null && !"".equals(lip.getPartitionName()) ? lip.getPartitionName() : p.getName();
			appendStringWithSpace(create, storageDesign.getFormatedName(name));
			if (lip != null && lip.getTableSpace() != null) {
				appendStringWithSpace(create, "TABLESPACE");
				appendStringWithSpace(create, storageDesign.getFormatedName(lip.getTableSpace().getName()));
			}
		}
		// first is still true when no partition matched, so a closing parenthesis is never written
		// without an opening one.
		if (!first) {
			create.append(')');
		}
	}

	/**
	 * The partitions of the list among the elements, by position.
	 */
	protected List<PartitionOracle> getPartitions(Iterator elements, PartitionListOracle partList) {
		List<PartitionOracle> list = new ArrayList<PartitionOracle>();
		while (elements.hasNext()) {
			Object o = elements.next();
			// Membership is by identity with the given list, not by equality.
			if (o instanceof PartitionOracle && ((PartitionOracle) o).getPartitionList() == partList) {
				list.add((PartitionOracle) o);
			}
		}
		// Ascending by position, so positions 3, 1, 2 come out as 1, 2, 3; Collections.sort is
		// stable, so equal positions keep the set's iteration order.
		Collections.sort(list, new Comparator<PartitionOracle>() {
			public int compare(PartitionOracle a, PartitionOracle b) {
				return a.getPosition() < b.getPosition() ? -1 : (a.getPosition() == b.getPosition() ? 0 : 1);
			}
		});
		return list;
	}

	/**
	 * The local properties of the index for the partition, or null.
	 */
	protected LocalIndexProperties getPropsForIndex(IndexProxyOraclev10g indexProxy, PartitionOraclev10g p) {
		for (Iterator it = storageDesign.getLocalIndexPropertiesSet().iterator(); it.hasNext();) {
			LocalIndexProperties lip = (LocalIndexProperties) it.next();
			// The index proxy and the partition must both be the same objects; the first matching
			// entry wins, and the whole set is scanned once for each partition written.
			if (lip.getIndex() == indexProxy && lip.getPartition() == p) {
				return lip;
			}
		}
		return null;
	}

	/**
	 * The tablespaces of hash subpartitions as written in STORE IN: each name formatted.
	 */
	protected String recreateIndexHashPTSSet(String tableSpaces) {
		return storageDesign.getFormattedNameList(tableSpaces);
	}

	/**
	 * PCTFREE, INITRANS, MAXTRANS and the STORAGE clause of the segment.
	 */
	protected void appendSegment(StringBuffer create, SegmentOraclev10g seg, boolean sqlPlus, int indent) {
		appendNewLine(create, sqlPlus, indent);
		appendStringWithSpace(create, "PCTFREE");
		appendStringWithSpace(create, seg.getPCTFree());
		appendStringWithSpace(create, "INITRANS");
		appendStringWithSpace(create, seg.getInitrans());
		appendStringWithSpace(create, "MAXTRANS");
		appendStringWithSpace(create, seg.getMaxTrans());
		appendNewLine(create, sqlPlus, indent);
		appendStringWithSpace(create, "STORAGE");
		appendStringWithSpace(create, '(');
		// INITIAL and NEXT are left out when zero or negative; the other storage values are always
		// written.
		if (seg.getSCInitialExtent() > 0) {
			appendStringWithSpace(create, "INITIAL");
			// An initial extent of 65536 writes "INITIAL 65536 ".
			appendStringWithSpace(create, String.valueOf(seg.getSCInitialExtent()));
		}
		if (seg.getSCNextExtent() > 0) {
			appendStringWithSpace(create, "NEXT");
			appendStringWithSpace(create, String.valueOf(seg.getSCNextExtent()));
		}
		appendStringWithSpace(create, "MINEXTENTS");
		appendStringWithSpace(create, seg.getSCMinExtents());
		appendStringWithSpace(create, "MAXEXTENTS");
		appendStringWithSpace(create, seg.getSCMaxExtents());
		appendStringWithSpace(create, "FREELISTS");
		appendStringWithSpace(create, seg.getSCFreeLists());
		appendStringWithSpace(create, "FREELIST GROUPS");
		appendStringWithSpace(create, seg.getSCFreelistGroups());
		appendStringWithSpace(create, "BUFFER_POOL");
		appendStringWithSpace(create, seg.getSCBufferPool());
		// The space after the buffer pool value stays in place, so the clause ends as "BUFFER_POOL
		// value )".
		appendString(create, ')');
	}

	/**
	 * The local partitions of an index on a hash partitioned table.
	 */
	protected void appendHashPartitions(StringBuffer create, PartitionListOracle partList,
			IndexProxyOraclev10g indexProxy, boolean sqlPlus) {
		// The hash and list variants differ only in which design set supplies the partitions.
		appendLocalPartitions(create, storageDesign.getPartitionSet().iterator(), partList, indexProxy, sqlPlus);
	}

	/**
	 * The local partitions of an index on a list partitioned table.
	 */
	protected void appendListPartitions(StringBuffer create, PartitionListOracle partList,
			IndexProxyOraclev10g indexProxy, boolean sqlPlus) {
		appendLocalPartitions(create, storageDesign.getListPartitionSet().iterator(), partList, indexProxy, sqlPlus);
	}

	private void appendLocalPartitions(StringBuffer create, Iterator elements, PartitionListOracle partList,
			IndexProxyOraclev10g indexProxy, boolean sqlPlus) {
		boolean first = true;
		for (PartitionOracle p : getPartitions(elements, partList)) {
			// Unlike appendPartitionList, the line break comes before the opening parenthesis or
			// comma, and the partition keeps its own name even when its local properties name it
			// differently.
			appendNewLine(create, sqlPlus, 1);
			create.append(first ? "( " : ", ");
			first = false;
			appendStringWithSpace(create, "PARTITION");
			appendStringWithSpace(create, storageDesign.getFormatedName(p.getName()));
			LocalIndexProperties lip = p instanceof PartitionOraclev10g ? getPropsForIndex(indexProxy, (PartitionOraclev10g) p) : null;
			if (lip != null && lip.getTableSpace() != null) {
				appendStringWithSpace(create, "TABLESPACE");
				appendStringWithSpace(create, storageDesign.getFormatedName(lip.getTableSpace().getName()));
			}
		}
		if (!first) {
			create.append(')');
		}
	}

	/**
	 * Writes the hash subpartitions of the index partition; the model keeps none of its own, so
	 * nothing is written and the caller adds STORE IN.
	 *
	 * @return true if subpartitions were written
	 */
	protected boolean appendHashSubPartitions(StringBuffer create, IndexProxyOraclev10g indexProxy, PartitionOraclev10g p,
			boolean sqlPlus) {
		// Always false; none of the parameters are read.
		return false;
	}

	/**
	 * Writes the list subpartitions of the partition; as for hash subpartitions none are kept.
	 *
	 * @return true if subpartitions were written
	 */
	protected boolean appendListSubPartitions(StringBuffer create, PartitionOraclev10g p) {
		return false;
	}
}
