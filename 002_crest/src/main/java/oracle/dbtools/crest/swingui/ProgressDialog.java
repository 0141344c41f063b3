package oracle.dbtools.crest.swingui;

import javax.swing.ProgressMonitor;

/**
 * Progress of a long task (export, report) over the application's frame; it pops up when the
 * task takes a while.
 */
public class ProgressDialog extends ProgressMonitor {

	public ProgressDialog(ApplicationView appView, String note, int min, int max) {
		super(appView == null ? null : appView.getFrame(), "", note, min, max);
	}
}
