/*
 * Answers the IDE's menu and toolbar actions for the modeler. update and handleEvent share
 * isKnownCommand, so a command is claimed in both places by the same rule. Commands 22 and 9 are
 * carried out here directly through the application's singleton view. For the other listed menu
 * ids, handleEvent returns the known/unknown answer without acting on them itself.
 */
package oracle.dbtools.crest.fcp;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Handles requests from the Global Menu.
 */
public class DataModelerController implements Controller {
	/**
	 * Returns true for command 22 and for each listed menu id, and false for everything else. Only
	 * command 22 has its enabled state changed here.
	 */
	private boolean isKnownCommand(IdeAction ideaction) {
		int cmd = ideaction.getCommandId();
		// This is the same id that handleEvent turns into a select-all, so that action is switched
		// on every time the IDE asks for an update.
		if (cmd == 22) {
			ideaction.setEnabled(true);
			return true;
		} else if (cmd == DataModelerAddin.DM_MENU_OPEN_CMD_ID || cmd == DataModelerAddin.DM_MENU_CLOSE_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_CLOSE_ALL_CMD_ID || cmd == DataModelerAddin.DM_MENU_SAVE_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_SAVE_AS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_DDL_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_CUBE_VIEW_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_VAR_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_XMLA_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_MD_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_ORACLE_DESIGNER_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_ERWIN4_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_ERWIN7_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_DOMAINS_ID
				|| cmd == DataModelerAddin.DM_MENU_IMPORT_DM_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_ORACLE_AW_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_DDL_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_CUBE_VIEWS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_TO_DM_DESIGN_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_CSV_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_XMLA_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_PRINT_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_PRINT_TO_IMAGE_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_PRINT_TO_PDF_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_PRINT_TO_SVG_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_EXPORT_TO_REPORTS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_RULES_CMD_ID || cmd == DataModelerAddin.DM_MENU_CUSTOM_RULES_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_LIBRARIES_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_TRANSFORMATIONS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_COMPARE_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_DOMAINS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_TYPES_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_RDBMS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_NS_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_GLOSSARY_EDITOR_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_TV_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_TYPES_TO_DOMAINS_WIZARD_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_DDL_FILE_EDITOR_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_SHOW_BROWSER_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_SHOW_LOG_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_SHOW_NAVIGATOR_CMD_ID
				|| cmd == DataModelerAddin.DM_MENU_REPORTS_CMD_ID) {
			// Listed ids are claimed, but their enabled state is left as it is.
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean handleEvent(IdeAction ideaction, Context paramContext) {
		int cmd = ideaction.getCommandId();
		// IDE command 22: select everything in the current diagram
		if (cmd == 22) {
			// With no current view nothing is selected, but true is still returned so the event
			// counts as handled.
			DesignPartView dpv = ApplicationView.getInstance().getCurrentDPV();
			if (dpv != null) {
				dpv.getWorkSpace().selectAll();
			}
			return true;
		// IDE command 9: open a design
		} else if (cmd == 9) {
			// The open-design action is invoked with a null event.
			ApplicationView.getInstance().getController().getOpenDesignAction().actionPerformed(null);
			return true;
		}
		// Other commands are answered only by whether they are known; no action is taken for them
		// here.
		return isKnownCommand(ideaction);
	}

	@Override
	public boolean update(IdeAction ideaction, Context paramContext) {
		return isKnownCommand(ideaction);
	}

}
