/*
 * Launches the export wizard in one of five modes, each a wizard type code paired with a
 * finite-state step sequence built here. launchWizard seeds a namespace with the type, the export
 * objects and their connection name, then opens an FSMWizard dialog; the steps read and write that
 * namespace through the KEY_ names. The Tools menu item and ExportController start the full tool
 * mode, enabled only while connections exist. A static lock helper lets the destination step check
 * that a connection is not already in use.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.Dimension;

import javax.swing.JMenuItem;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSM;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMInvalidException;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;

public class ExportWizMain {
	/**
	 * State names label FSM nodes; transition names are what steps return from getExitTransition
	 * to choose the next node.
	 */
	final static String STATE_C = "StateC";
	final static String TRANSITION_C = "C";

	final static String STATE_B = "StateB";
	final static String TRANSITION_B = "B";
	final static String TRANSITION_FIN = "Fin";
	final static String STATE_FIN = "StateFin";

	final static String STATE_A = "StateA";
	final static String TRANSITION_A = "A";

	/**
	 * Namespace keys shared with the steps; the destination panel uses the same strings as
	 * literals, so they must stay in step.
	 */
	final static String KEY_FILENAME = "FILENAME";
	final static String KEY_CONN = "CONNECTION";
	final static String KEY_CNAME = "CONNECTION_NAME";
	final static String KEY_DDLFORMAT = "DDLFORMAT";
	final static String KEY_DATAFORMAT = "DATAFORMAT";
	final static String KEY_TARGETFORMAT = "TARGETFORMAT";
	final static String KEY_DDLTYPE = "DDLTYPE";
	final static String KEY_EXPORT_OBJECTS = "EXPORT_OBJECTS";
	final static String KEY_DATA_LIST = "DATA_LIST";
	final static String KEY_ACTION_OBJECT_LIST = "ACTION_OBJECT_LIST";
	final static String KEY_WIZARD_TYPE = "WIZARD_TYPE";
	/**
	 * Wizard type codes stored under KEY_WIZARD_TYPE, which the destination panel compares to pick
	 * its layout.
	 */
	public final static String WIZARD_TYPE_TOOL = "1";
	public final static String WIZARD_TYPE_DDL = "2";
	public final static String WIZARD_TYPE_OBJECT_DATA = "3";
	public final static String WIZARD_TYPE_OBJECT_ALL = "4";
	public final static String WIZARD_TYPE_QUERY_DATA = "5";
	public static final String EXPORT_NAME = "raptor.exportWizard";
	/**
	 * Command id that ties the menu action to ExportController.
	 */
	public static final int EXPORT_ACTION = Ide.findOrCreateCmdID(EXPORT_NAME);
	private static ExportWizMain INSTANCE;

	// this determines the navigation sequence for the wizard
	static private FSM getFSMforDBTool()
	{
		// Full path: destination, object types, object selector, data selector, summary. Each
		// state lists the transitions it allows, and every state but the data selector can jump to
		// the summary.
		FSMBuilder builder = new FSMBuilder();
		// this "start state" is where you put in your first step
		builder.newStartState(new Step(ExportWizArb.getString("STEP1"), ExportWizDestinstaionPanel.class, "f1_help_id_for_step1"), null);
		builder.addStateTrans(TRANSITION_A, STATE_A);
		builder.addStateTrans(TRANSITION_FIN, STATE_FIN);
		
		// this is where you put your second step
		builder.newState(STATE_A, new Step(ExportWizArb.getString("STEP2"), ExportWizTypesPanel.class, "f1_help_id_for_step2"), null);
		builder.addStateTrans(TRANSITION_B, STATE_B);
		builder.addStateTrans(TRANSITION_C, STATE_C);
		builder.addStateTrans(TRANSITION_FIN, STATE_FIN);

		builder.newState(STATE_B, new Step(ExportWizArb.getString("STEP3"), ExportWizObjectSelector.class, "f1_help_id_for_step3"), null);
		builder.addStateTrans(TRANSITION_C, STATE_C);
		builder.addStateTrans(TRANSITION_FIN, STATE_FIN);

		builder.newState(STATE_C, new Step(ExportWizArb.getString("STEP4"), ExportWizDataSelector.class, "f1_help_id_for_step4"), STATE_FIN);
		
		// this is where you put your final step
		builder.newFinalState(STATE_FIN, new Step(ExportWizArb.getString("STEP5"), ExportWizSummary.class, "f1_help_id_for_step5"));

		FSM fsm;
		try {
			fsm = builder.getFSM();
		} catch (FSMInvalidException e) {
			// An invalid state machine yields null, which is then passed on to launchWizard.
			fsm = null;
		}
		return fsm;

	}
	static private FSM getFSMforDDL()
	{
		// Two steps only: destination, then summary, reached by TRANSITION_FIN.
		FSMBuilder builder = new FSMBuilder();
		// this "start state" is where you put in your first step
		builder.newStartState(new Step(ExportWizArb.getString("STEP1"), ExportWizDestinstaionPanel.class, "f1_help_id_for_step1"), null);
		builder.addStateTrans(TRANSITION_FIN, STATE_FIN);

		builder.newFinalState(STATE_FIN, new Step(ExportWizArb.getString("STEP5"), ExportWizSummary.class, "f1_help_id_for_step5"));


		FSM fsm;
		try {
			fsm = builder.getFSM();
		} catch (FSMInvalidException e) {
			fsm = null;
		}
		return fsm;

	}
	static private FSM getFSMforData()
	{
		// Destination, then either the multi-object data step (TRANSITION_A) or the summary
		// directly.
		FSMBuilder builder = new FSMBuilder();
		// this "start state" is where you put in your first step
		builder.newStartState(new Step(ExportWizArb.getString("STEP1"), ExportWizDestinstaionPanel.class, "f1_help_id_for_step1"), null);
		builder.addStateTrans(TRANSITION_A, STATE_A);
		builder.addStateTrans(TRANSITION_FIN, STATE_FIN);
		
		builder.newState(STATE_A, new Step( ExportWizArb.getString("STEP4"), ExportWizDataMulti.class, "f1_help_id_for_step4"), STATE_FIN);
		
		// this is where you put your final step
		builder.newFinalState(STATE_FIN, new Step(ExportWizArb.getString("STEP5"), ExportWizSummary.class, "f1_help_id_for_step5"));

		FSM fsm;
		try {
			fsm = builder.getFSM();
		} catch (FSMInvalidException e) {
			fsm = null;
		}
		return fsm;

	}
	static private FSM getFSMforQuery()
	{
		// Query exports reuse the two-step DDL sequence.
		return getFSMforDDL();

	}

	public void launchForDBTool() {

		launchWizard(getFSMforDBTool(), WIZARD_TYPE_TOOL, new ExportObjects());
	}

	public void launchForDDL(ExportObjects e) {


		launchWizard(getFSMforDDL(), WIZARD_TYPE_DDL, e);
	}

	public void launchForData(ExportObjects e) {
		launchWizard(getFSMforData(), WIZARD_TYPE_OBJECT_DATA, e);
	}

	public void launchForDataAndDDL(ExportObjects e) {
		// When no input object has exportable data, the DDL-only wizard is launched instead;
		// otherwise the data sequence runs with the object-all type.
		if (!e.isAnyInputDataExportable()) {
			launchForDDL(e);
		} else {
			launchWizard(getFSMforData(), WIZARD_TYPE_OBJECT_ALL, e);
		}
	}

	public void launchForGrid(ExportObjects e) {

		
		launchWizard(getFSMforQuery(), WIZARD_TYPE_QUERY_DATA, e);
	}

	public void launchWizard(FSM fsm, String WizardType, ExportObjects e) {
		Namespace ns = new Namespace();
		ns.put(KEY_WIZARD_TYPE, WizardType);

		// A null argument is replaced by empty export objects, so KEY_EXPORT_OBJECTS is always
		// set.
		if (e == null) {
			e = new ExportObjects();
			ns.put(KEY_EXPORT_OBJECTS, e);
		} else {
			ns.put(KEY_EXPORT_OBJECTS, e);
		}
		// The connection name comes from the export objects; an empty name makes the destination
		// panel offer a connection chooser.
		ns.put(KEY_CNAME, e.getConnName());
		FSMWizard wiz = new FSMWizard(fsm, ns);
		wiz.setWizardTitle(ExportWizArb.getString("MAIN_TITLE"));
		wiz.setShowStepNumber(true);
		wiz.updateImage(ExportWizArb.getImage("WIZ_IMAGE"));
		wiz.setLogoImage(ExportWizArb.getImage("WIZ_LOGO"));
		wiz.setRoadmapVisible(true);

		WizardDialog dlg = wiz.getDialog(Ide.getMainWindow());
		Dimension dim = wiz.getPreferredSize();
		// Each dimension is enlarged by 500 pixels; for example, a preferred size of 600 by 400
		// gives a 1100 by 900 dialog.
		int h = (int) dim.getHeight() + 500;
		int w = (int) dim.getWidth() + 500;
		dlg.setSize(w, h);
		dlg.setPreferredSize(new Dimension(w, h));
		WizardLauncher.runDialog(dlg);

	}

	// ////////////////////////////////////////////////////////////
	// For adding to the ide menu system
	// ///////////////////////////////////////////////////////////

	public static void initMenu() {
		IdeAction action = IdeAction.get(EXPORT_ACTION);
		Menubar menubar = Ide.getMenubar();
		JMenuItem item = menubar.createMenuItem(action, 1.0f);

		item.setIcon(null);
		// The export item is placed in the Tools menu with no icon.
		menubar.add(item, MenuManager.getJMenu("Tools"));
	}

	public static class ExportController implements Controller {
		public boolean handleEvent(IdeAction action, Context context) {
			if (action.getCommandId() == EXPORT_ACTION) {

				ExportWizMain.getInstance().launchForDBTool();
				return true;
			}
			return false;
		}

		public boolean update(IdeAction action, Context context) {
			if (action.getCommandId() == EXPORT_ACTION) {
				// With zero connections the action is disabled, since the destination step needs a
				// connection to continue.
				if (Connections.getInstance().getConnNames().length <= 0) {
					action.setEnabled(false);
				} else {
					action.setEnabled(true);
				}
				return true;
			}
			return false;
		}
	}

	public static ExportWizMain getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ExportWizMain();
		}
		return INSTANCE;
	}

	static boolean acquireLock(String name) {
		return LockedConnection.acquireLock(name);
	}

	static void freeLock() {
		LockedConnection.freeLock();
	}

	/**
	 * Tracks at most one locked connection name at a time, in static fields guarded by the class
	 * lock.
	 */
	private static class LockedConnection {
		private static String _connName;

		private static boolean _locked = false;

		static synchronized boolean acquireLock(String name) {
			int i = 0;
			// Any earlier lock is released first, so acquiring a new name drops the old one.
			freeLock();
			_locked = Connections.getInstance().lock(name, true);
			// The name is recorded only on success, so freeLock unlocks only what was actually
			// locked.
			if (_locked)
				_connName = name;
			return _locked;

		}

		static synchronized void freeLock() {
			// With nothing locked this does nothing, so a second call after a release has no
			// effect.
			if (_connName != null && _locked) {
				Connections.getInstance().unlock(_connName);
				_locked = false;
				_connName = null;
			}
		}
	}
}
