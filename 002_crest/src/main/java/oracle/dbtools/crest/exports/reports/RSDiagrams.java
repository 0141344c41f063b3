/*
 * Collects the design's models in a fixed order (logical, each relational, then data types), with
 * a parallel list of their type labels. It then writes one DMRS_DIAGRAMS row for each model's main
 * view. Model and design OVIDs come from the shared map, so the models and the design must be
 * exported first.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Writes the main diagram of each model of the design into DMRS_DIAGRAMS. The diagrams' images
 * (Diagram_SVG, Diagram_PDF) are left empty: the program holds no renderer for them.
 */
public class RSDiagrams extends RSGeneral {

	public static void export(Design design, Map map, Connection connection, boolean exportDiagramsAsPDF) throws Exception {
		List<DesignPart> parts = new ArrayList<DesignPart>();
		// Kept index-aligned with parts: entry i is the label for parts.get(i).
		List<String> types = new ArrayList<String>();
		parts.add(design.getLogicalDesign());
		types.add(TYPE_LOGICAL);
		for (Iterator it = design.getRelationalDesigns().iterator(); it.hasNext();) {
			parts.add((DesignPart) it.next());
			types.add(TYPE_RELATIONAL);
		}
		parts.add(design.getDataTypesDesign());
		types.add(TYPE_DATA_TYPES);
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_DIAGRAMS (Diagram_Name, Object_ID,"
				+ " OVID, Diagram_Type, Is_Display, Visible, Model_ID, Model_OVID, Model_Name, Design_OVID)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (int i = 0; i < parts.size(); i++) {
				DesignPart part = parts.get(i);
				DesignPartView view = part.getMainView();
				// A model with no main view writes no row; both lists are read by the same index,
				// so they stay aligned.
				if (view == null) {
					continue;
				}
				statement.setString(1, part.getName());
				statement.setString(2, view.getDPVId());
				// The view's OVID is taken from the map, or created there if it is absent.
				statement.setString(3, getOrCreateOVID(map, view.getDPVId()));
				statement.setString(4, types.get(i));
				// Is_Display is "N" for every row, while Visible follows the model's main view
				// visibility flag.
				statement.setString(5, "N");
				statement.setString(6, part.isMainViewVisible() ? "Y" : "N");
				statement.setString(7, part.getObjectID());
				// Null when the model has no OVID in the map.
				statement.setString(8, (String) map.get(part.getObjectID()));
				statement.setString(9, part.getName());
				statement.setString(10, (String) map.get(design.getObjectID()));
				statement.executeUpdate();
			}
		} finally {
			statement.close();
		}
	}
}
