/*
 * The constructor parses both streams into sorted maps, flattens each tree into leaf values keyed
 * by paths of "/key" and "[index]" steps, and records every path whose two values differ. The
 * table lists those paths, and its check boxes fill the taken set, the only state that the rows
 * share with merge. merge builds its paths exactly as flatten does, so a checked row matches one
 * merge step.
 */
package oracle.dbtools.crest.swingui.compare.xmlmeta;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.metadata.XMLToMapTransformer;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Ide;

/**
 * Compares two versions of the file of a stored object as trees of properties, as the XML
 * metadata reader builds them. The properties that differ are listed with both values. When
 * merging is allowed, the checked properties take the left value into the right version, and
 * OK returns that merged tree, to be written to the object's file.
 */
public class XMLMetadataComparator {

	private static final Logger LOGGER = new Logger(XMLMetadataComparator.class);

	/**
	 * TreeMaps keep the keys sorted, so both flattened maps list their paths in the same order.
	 */
	private final Map left = new TreeMap();
	private final Map right = new TreeMap();
	private final String leftTitle;
	private final String rightTitle;
	private final boolean mergeable;
	/**
	 * Leaf values keyed by path in walk order, e.g. "/t/cols[0]/n" -> "A".
	 */
	private final Map<String, Object> leftValues = new LinkedHashMap<String, Object>();
	private final Map<String, Object> rightValues = new LinkedHashMap<String, Object>();
	private final List<String> differences = new ArrayList<String>();
	/**
	 * Filled only through the table's check boxes and read by merge; each entry is one path from
	 * differences.
	 */
	private final Set<String> taken = new LinkedHashSet<String>();

	/**
	 * @param mergeable whether left values may be taken into the right version
	 */
	public XMLMetadataComparator(Design design, StorageDesign storageDesign, InputStream leftText, String leftTitle,
			InputStream rightText, String rightTitle, boolean mergeable) {
		this.leftTitle = leftTitle;
		this.rightTitle = rightTitle;
		this.mergeable = mergeable;
		try {
			XMLToMapTransformer.transformToMap(left, leftText, design.isCompressedDesign());
			XMLToMapTransformer.transformToMap(right, rightText, design.isCompressedDesign());
		} catch (Exception e) {
			// A parse failure is only logged, and the comparison goes on with the maps as they
			// are.
			LOGGER.error(e);
		}
		flatten("", left, leftValues);
		flatten("", right, rightValues);
		// The right version's paths come first, then the paths that only the left version has.
		Set<String> paths = new LinkedHashSet<String>(rightValues.keySet());
		paths.addAll(leftValues.keySet());
		for (String path : paths) {
			// A path missing on one side compares as "null", so a left-only "A" against nothing
			// counts as a difference.
			if (!String.valueOf(leftValues.get(path)).equals(String.valueOf(rightValues.get(path)))) {
				differences.add(path);
			}
		}
	}

	/**
	 * Shows the differences.
	 * 
	 * @return the merged tree when merging is allowed and the user confirms, else null
	 */
	public Map showModal() {
		JTable table = new JTable(new DifferencesModel());
		// Without merging the dialog shows a single button, so no answer can lead to a merge.
		int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), new JScrollPane(table),
				leftTitle + " - " + rightTitle, mergeable ? JOptionPane.OK_CANCEL_OPTION : JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		if (mergeable && answer == JOptionPane.OK_OPTION) {
			// The empty root path matches the paths that flatten started from "".
			return (Map) merge(left, right, "");
		}
		return null;
	}

	private static void flatten(String path, Object value, Map<String, Object> out) {
		if (value instanceof Map) {
			for (Object entry : ((Map) value).entrySet()) {
				Map.Entry e = (Map.Entry) entry;
				flatten(path + "/" + e.getKey(), e.getValue(), out);
			}
		} else if (value instanceof List) {
			List list = (List) value;
			for (int i = 0; i < list.size(); i++) {
				flatten(path + "[" + i + "]", list.get(i), out);
			}
		} else {
			// An empty map or list adds no path at all, so it never shows as a difference.
			out.put(path, value);
		}
	}

	/**
	 * The right value with the taken properties of the left one; a taken property that the left
	 * version lacks is dropped.
	 */
	private Object merge(Object l, Object r, String path) {
		if (taken.contains(path)) {
			// The left value replaces the whole subtree; a null left value makes the caller drop
			// the key or element.
			return l;
		}
		if (r instanceof Map || (r == null && l instanceof Map)) {
			Map lm = l instanceof Map ? (Map) l : Collections.emptyMap();
			Map rm = r instanceof Map ? (Map) r : Collections.emptyMap();
			// The result stays sorted when the right map is a TreeMap or missing, and keeps
			// insertion order otherwise.
			Map result = rm instanceof TreeMap || r == null ? new TreeMap() : new LinkedHashMap();
			Set keys = new LinkedHashSet(rm.keySet());
			keys.addAll(lm.keySet());
			for (Object key : keys) {
				Object v = merge(lm.get(key), rm.get(key), path + "/" + key);
				if (v != null) {
					result.put(key, v);
				}
			}
			// A map that only the left version has survives only if something under it was taken;
			// otherwise null makes the parent drop it.
			return result.isEmpty() && r == null ? null : result;
		}
		if (r instanceof List || (r == null && l instanceof List)) {
			List ll = l instanceof List ? (List) l : Collections.emptyList();
			List rl = r instanceof List ? (List) r : Collections.emptyList();
			List result = new ArrayList();
			// Elements pair up by index, and null results are skipped: if left has 3 elements and
			// right has 2, index 2 is kept only when taken, and a dropped index 1 shifts index 2
			// down.
			for (int i = 0; i < Math.max(ll.size(), rl.size()); i++) {
				Object v = merge(i < ll.size() ? ll.get(i) : null, i < rl.size() ? rl.get(i) : null, path + "[" + i + "]");
				if (v != null) {
					result.add(v);
				}
			}
			return result.isEmpty() && r == null ? null : result;
		}
		// Untaken leaves, and values whose shapes differ, keep the right version's value.
		return r;
	}

	private class DifferencesModel extends AbstractTableModel {

		public int getRowCount() {
			return differences.size();
		}

		public int getColumnCount() {
			return 4;
		}

		public String getColumnName(int column) {
			switch (column) {
			case 0:
				return "";
			case 1:
				return "Property";
			case 2:
				return leftTitle;
			default:
				return rightTitle;
			}
		}

		public Class getColumnClass(int column) {
			return column == 0 ? Boolean.class : String.class;
		}

		public boolean isCellEditable(int row, int column) {
			// The check boxes can only be edited when merging is allowed.
			return column == 0 && mergeable;
		}

		public Object getValueAt(int row, int column) {
			String path = differences.get(row);
			switch (column) {
			case 0:
				return Boolean.valueOf(taken.contains(path));
			case 1:
				return path;
			case 2:
				return leftValues.get(path);
			default:
				return rightValues.get(path);
			}
		}

		public void setValueAt(Object value, int row, int column) {
			if (Boolean.TRUE.equals(value)) {
				taken.add(differences.get(row));
			} else {
				taken.remove(differences.get(row));
			}
		}
	}
}
