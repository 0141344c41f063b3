/*
 * Accepts a file-list drop only after an ApplicationView has been set. It opens, in list order,
 * each dropped file whose name ends in ".dmd" in any letter case, and ignores the other files.
 */
package oracle.dbtools.crest.fcp.extension;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Opens the design files (*.dmd) dropped on the main window of the host.
 */
public class EXTDropHandler extends DropTargetAdapter {

	private static final Logger LOGGER = new Logger(EXTDropHandler.class);

	private ApplicationView applicationView;

	public void setApplicationView(ApplicationView applicationView) {
		this.applicationView = applicationView;
	}

	public void drop(DropTargetDropEvent event) {
		// A drop is rejected when no application view is set yet or when the data is not a list of
		// files.
		if (applicationView == null || !event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			event.rejectDrop();
			return;
		}
		// The drop is accepted as a copy before the data is read. Any later failure is logged and
		// reported with dropComplete(false).
		event.acceptDrop(DnDConstants.ACTION_COPY);
		try {
			List<?> files = (List<?>) event.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
			for (Object file : files) {
				// The extension check ignores case, so "MODEL.DMD" is opened too.
				if (((File) file).getName().toLowerCase().endsWith(".dmd")) {
					applicationView.getController().open((File) file);
				}
			}
			event.dropComplete(true);
		} catch (Exception e) {
			LOGGER.error("EXTDropHandler", e);
			event.dropComplete(false);
		}
	}
}
