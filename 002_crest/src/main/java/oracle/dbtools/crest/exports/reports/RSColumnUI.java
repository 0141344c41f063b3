/*
 * Writes a column's UI defaults (label, format mask, sizes, display options, help text) as a
 * single row into DMRS_Column_UI, but only when the column has UI defaults assigned. The column's
 * OVID is supplied by the caller, and the design's OVID is read from the shared ID map.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.Column;

/**
 * The type Rs column ui.
 */
public class RSColumnUI extends RSGeneral {
    /**
     * Export.
     *
     * @param map        the map
     * @param connection the connection
     * @param column     the column
     * @param columnOVID the column OVID
     * @throws Exception the exception
     */
    public static void export(Map map, Connection connection, Column column, String columnOVID) throws Exception {
        // Columns without assigned UI defaults produce no row and prepare no statement.
        if (column.hasAssignedUIDefaults()) {
            PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_Column_UI" +
                    " (Label, Format_Mask, Form_Display_Width, Form_Maximum_Width, Display_As, Form_Height, Displayed_On_Forms, Displayed_On_Reports, Read_Only, Help_Text, Object_ID, Object_OVID, Object_Name, Design_OVID) VALUES " +
                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            statement.setString(1, column.getDefaultLabel());
            statement.setString(2, column.getDefaultFormatMask());
            // The numeric sizes are set with setObject so that a missing value goes to the driver
            // as null instead of 0.
            statement.setObject(3, column.getDefaultFormDisplayWidth() != null ? column.getDefaultFormDisplayWidth().intValue() : null);
            statement.setObject(4, column.getDefaultFormMaximumWidth() != null ? column.getDefaultFormMaximumWidth() : null);
            statement.setString(5, column.getDefaultDisplayAs());
            statement.setObject(6, column.getDefaultFormHeight() != null ? column.getDefaultFormHeight() : null);
            // The boolean display flags are stored as "Y" or "N".
            statement.setString(7, column.isDefaultDisplayedOnForms() ? "Y" : "N");
            statement.setString(8, column.isDefaultDisplayedOnReports() ? "Y" : "N");
            statement.setString(9, column.isDefaultReadOnly() ? "Y" : "N");
            statement.setString(10, column.getDefaultHelpText());
            statement.setString(11, column.getObjectID());
            statement.setString(12, columnOVID);
            statement.setString(13, column.getName());
            statement.setString(14, (String) map.get(column.getDesign().getObjectID()));
            statement.executeUpdate();
            statement.close();
            statement = null;
        }
    }

}
