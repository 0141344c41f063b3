package oracle.dbtools.crest.swingui.compare.ddl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.exports.ddl.SQLStatementBuilder;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBAlterTableConstraint;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBDropColumn;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBDropIndex;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBDropTable;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBDropTableConstraint;
import oracle.dbtools.crest.model.design.compare.ddl.oracle.CSSBDropTableView;

/**
 * Generates the DDL of the differences chosen in a compare tree: objects deleted in the model
 * are dropped (tables, views, columns, indexes, constraints), new and changed check constraints
 * are added; the statements written are counted for the summary.
 */
public class CDDLFileMaker {

	private static int dropTable;
	private static int dropView;
	private static int dropIndex;
	private static int alterTable;

	private final List<SQLStatementBuilder> dropBuilders = new ArrayList<SQLStatementBuilder>();

	private final List<SQLStatementBuilder> alterBuilders = new ArrayList<SQLStatementBuilder>();

	/** indexes dropped already, by id: each is dropped once */
	private final Map fkMap = new HashMap();

	public CDDLFileMaker() {
		dropBuilders.add(new CSSBDropTable());
		dropBuilders.add(new CSSBDropTableView());
		dropBuilders.add(new CSSBDropColumn());
		dropBuilders.add(new CSSBDropIndex(fkMap));
		dropBuilders.add(new CSSBDropTableConstraint());
		alterBuilders.add(new CSSBAlterTableConstraint());
	}

	public static void resetCounters() {
		dropTable = 0;
		dropView = 0;
		dropIndex = 0;
		alterTable = 0;
	}

	public static void incrementDropTable() {
		dropTable++;
	}

	public static void incrementDropView() {
		dropView++;
	}

	public static void incrementDropIndex() {
		dropIndex++;
	}

	public static void incrementAlterTable() {
		alterTable++;
	}

	public static int getDropTableCount() {
		return dropTable;
	}

	public static int getDropViewCount() {
		return dropView;
	}

	public static int getDropIndexCount() {
		return dropIndex;
	}

	public static int getAlterTableCount() {
		return alterTable;
	}

	/**
	 * The DDL of the selected nodes of the compare tree under root: drops for objects deleted
	 * from the model (kept by their correspondent node), ALTER TABLE for new and changed ones.
	 */
	public String generate(CompareObjectSelection root, boolean pretty) {
		resetCounters();
		fkMap.clear();
		StringBuffer buffer = new StringBuffer();
		append(buffer, root, pretty);
		return buffer.toString();
	}

	private void append(StringBuffer buffer, CompareObjectSelection node, boolean pretty) {
		if (node.isSelected()) {
			int status = node.getStatus();
			if (status == ModelIdObjectSelection.STATE_DELETED && node.getCorrespondentNode() != null) {
				for (SQLStatementBuilder builder : dropBuilders) {
					builder.append(buffer, node, pretty);
				}
			} else if ((status == ModelIdObjectSelection.STATE_NEW || status == ModelIdObjectSelection.STATE_MODIFIED)
					&& node.getObject() != null) {
				for (SQLStatementBuilder builder : alterBuilders) {
					builder.append(buffer, node, pretty);
				}
			}
		}
		for (Object child : node.getChilds()) {
			append(buffer, (CompareObjectSelection) child, pretty);
		}
	}
}
