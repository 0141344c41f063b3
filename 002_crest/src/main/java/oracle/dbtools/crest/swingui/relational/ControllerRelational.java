package oracle.dbtools.crest.swingui.relational;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.MergingModels;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.MDBAction;

/**
 * The actions of the relational models.
 */
public class ControllerRelational {

	private final ApplicationView appView;

	public ControllerRelational(ApplicationView appView) {
		this.appView = appView;
	}

	/**
	 * Engineer to Logical Model: each table of the current design's relational model gets an
	 * entity of the same name (as the naming settings turn it) and each column an attribute with
	 * the column's data type; entities and attributes that are there already are kept.
	 */
	public MDBAction getRevEngineer() {
		return new MDBAction("Engineer to Logical Model", 'L', null) { //$NON-NLS-1$
			public void doActionPerformed(ActionEvent e) {
				engineer(appView.getCurrentDesign());
			}
		};
	}

	static void engineer(Design design) {
		LogicalDesign ld = design.getLogicalDesign();
		for (Iterator it = design.getRelationalDesign().getTableSet().iterator(); it.hasNext();) {
			Table table = (Table) it.next();
			String name = design.transformNameFromRelationalToLogical(table);
			Entity entity = (Entity) ld.getEntitySet().getByName(name);
			if (entity == null) {
				entity = (Entity) ld.getEntitySet().createElement(name);
				entity.setComment(table.getComment());
			}
			Column[] columns = table.getElements();
			for (int i = 0; i < columns.length; i++) {
				String attrName = design.transformNameFromRelationalToLogical(columns[i]);
				if (entity.getElementByName(attrName) == null) {
					Attribute attr = new Attribute(entity);
					attr.setName(attrName);
					attr.setComment(columns[i].getComment());
					MergingModels.copyDataTypeFromCOWD_To_COWD(columns[i], attr, false);
					entity.addElement(attr);
				}
			}
		}
	}
}
