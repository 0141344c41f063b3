/*
 * A wizard page filled by a MultiDataPanel. On each entry it hands the panel the export objects
 * stored under "EXPORT_OBJECTS" in the wizard context, sets the buttons and moves focus into the
 * panel. Leaving the page writes nothing back.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.dbtools.raptor.export.ExportObjects;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

public class ExportWizDataMulti extends DefaultTraversablePanel {

	private static final long serialVersionUID = 1L;
	private MultiDataPanel dp = null;

	public ExportWizDataMulti() {
		super();
		this.setLayout(new GridBagLayout());
		dp = new MultiDataPanel();
		// Fill BOTH with both weights at 1.0 lets the panel grow with the page.
		this.add(dp.getPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}

	@Override
	public void onExit(TraversableContext context) {
	}

	@Override
	public void onEntry(TraversableContext context) {
		dp.setDataObjects(
				(ExportObjects) context.get("EXPORT_OBJECTS"));
		context.getWizardCallbacks().wizardEnableButtons(true, true,
				false);
		context.getWizardCallbacks().wizardSetInitialFocus(this.dp);

	}


	public Object getExitTransition() {
		return "Fin";
	}

}
