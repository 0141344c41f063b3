package oracle.dbtools.crest.swingui.logical;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.MergingModels;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.AbstractController;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.MDBAction;

/**
 * The actions of the logical model.
 */
public class ControllerLogical extends AbstractController {

	private final ApplicationView appView;

	public ControllerLogical(ApplicationView appView) {
		this.appView = appView;
	}

	/**
	 * Engineer to Relational Model: each entity of the current design gets a table of the same
	 * name (as the naming settings turn it) in its relational model, and each attribute a
	 * column with the attribute's data type; tables and columns that are there already are kept.
	 */
	public MDBAction getFwdEngineer() {
		return new MDBAction("Engineer to Relational Model", 'R', null) { //$NON-NLS-1$
			public void doActionPerformed(ActionEvent e) {
				engineer(appView.getCurrentDesign());
			}
		};
	}

	static void engineer(Design design) {
		RelationalDesign rd = design.getRelationalDesign();
		for (Iterator it = design.getLogicalDesign().getEntitySet().iterator(); it.hasNext();) {
			Entity entity = (Entity) it.next();
			String name = design.transformNameFromLogicalToRelational(entity);
			Table table = (Table) rd.getTableSet().getByName(name);
			if (table == null) {
				table = rd.createTable();
				table.setName(name);
				table.setComment(entity.getComment());
			}
			Attribute[] attributes = entity.getElements();
			for (int i = 0; i < attributes.length; i++) {
				String colName = design.transformNameFromLogicalToRelational(attributes[i]);
				if (table.getElementByName(colName) == null) {
					Column column = table.createColumn(colName);
					column.setComment(attributes[i].getComment());
					MergingModels.copyDataTypeFromCOWD_To_COWD(attributes[i], column, false);
				}
			}
		}
	}
}
