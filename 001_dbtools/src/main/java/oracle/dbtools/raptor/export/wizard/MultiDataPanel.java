/*
 * Panel that shows the export data objects of an ExportObjects in an editable table. getPanel
 * builds the table model and the table panel, and it must run before setDataObjects, which hands
 * the object list to that model.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.listtable.ListTablePanel;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.export.ExportObjects;

@SuppressWarnings("serial")
public class MultiDataPanel extends JPanel implements ActionListener {
    private ListTablePanel<ExportDataObject> _exportDataTablePanel;
    private ExportDataListTableModel _exportDataTableModel;
    private ExportObjects _exportObjects = null;
    private List<ExportDataObject> _EDOList = null;

    private static final long serialVersionUID = 1L;

    public void setDataObjects(ExportObjects exportObjects) {
        _exportObjects = exportObjects;
        _EDOList = _exportObjects.getExportDataObjectList();
        _exportDataTableModel.setRowList(_EDOList);
    }

    public JPanel getPanel() {
        // Each call creates a new model and table, so rows passed to setDataObjects before this
        // call stay with the old model.
        _exportDataTableModel = new ExportDataListTableModel();
        // initTablePanel is overridden so that only the table's scroll pane is laid out, filling
        // the panel.
        _exportDataTablePanel = new ListTablePanel<ExportDataObject>(_exportDataTableModel) {
            @Override
            protected void initTablePanel() {
                setLayout( new BorderLayout() );
                add( getTableScrollPane(), BorderLayout.CENTER );
            }
        };
        _exportDataTablePanel.setEditable(true);

        setLayout(new GridBagLayout());
        // The table spans four grid rows starting at row 8 and fills in both directions.
        add(_exportDataTablePanel, new GridBagConstraints( 0, 8, 1, 4, 1.0, 0.3, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0) );

        return this;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	}
	
}
