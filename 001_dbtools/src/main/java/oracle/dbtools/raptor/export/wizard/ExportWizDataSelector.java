/*
 * A wizard page showing a SelectDataPanel. On each entry it gives the panel the export objects and
 * the DDL type from the context, then refreshes it. On exit it lets the panel run its own exit
 * step.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

public class ExportWizDataSelector extends DefaultTraversablePanel {

	private static final long serialVersionUID = 1L;
	private SelectDataPanel dp = null;
	private DDLTypes ddlType=null;

	public ExportWizDataSelector() {
		super();
		this.setLayout(new GridBagLayout());
		dp = new SelectDataPanel();
		this.add(dp.getPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}

	@Override
	public void onExit(TraversableContext context) {
		dp.onExit();
	}

	@Override
	public void onEntry(TraversableContext context) {
		dp.setDataObjects((ExportObjects) context.get("EXPORT_OBJECTS"));
		// Re-read on every entry, so a type changed in the context is picked up when the user
		// returns.
		ddlType=((DDLTypes)context.get("DDLTYPE"));
		dp.setDDLTypes(ddlType);
		// Runs after both setters above, so the refresh sees the current objects and type.
		dp.updatePanel();
		context.getWizardCallbacks().wizardEnableButtons(true, true, false);
		context.getWizardCallbacks().wizardSetInitialFocus(this.dp);

	}

	public Object getExitTransition() {
		return "Fin";
	}

}
