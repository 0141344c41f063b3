/*
 * Records which tables and views a view selects from, writing one DMRS_View_Containers row for
 * each alias in the view's container map. Each alias maps to an object ID, which is looked up both
 * in the view's table set and among the relational model's table views. A row is written only when
 * the object found is also listed in the view's tables or views. Sequence numbers count only the
 * rows written, and model and design identifiers are added to each row.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.AbstractView;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;

public class RSViewContainers extends RSGeneral
{
    public static void export (Map map, Connection cn, AbstractView view, RelationalDesign rDesign) throws Exception
    {
        String insertSQL = "INSERT INTO DMRS_View_Containers (" +
            "View_OVID, View_ID, View_Name, " +
            "Container_ID, Container_OVID, Container_Name, Type, " + 
            "Alias, Sequence, " +
            "Model_ID, Model_OVID, Model_Name, Design_OVID) " +
            "VALUES (?, ?, ?, " +
            "?, ?, ?, ?, " +
            "?, ?, " +
            "?, ?, ?, ?)";
                
        PreparedStatement insert = cn.prepareStatement (insertSQL);
            
        // Read once for all rows; it is null if the model's ID is not in the map.
        String rdOVID = (String)map.get(rDesign.getObjectID());
            
        Iterator it = view.getContainerMap().keySet().iterator();
        List tables = view.getTables();
        List views = view.getViews();
        // Starts at 1 and advances only when a row is written. With aliases A (a listed table), B
        // (an ID in neither list) and C (a listed view), A gets 1, C gets 2 and B is skipped.
        int sequence = 1;
        while (it.hasNext())
        {
            String alias = (String)it.next();
            String cObjectId = (String)view.getContainerMap().get(alias);
            Table table = (Table)view.getTableSet().getObjectByID(cObjectId);
            // The view's design part is cast to RelationalDesign so that all table views of the
            // model can be searched by the same ID.
            TableView tableView = (TableView)((RelationalDesign)view.getDesignPart()).getTableViewSet().getObjectByID(cObjectId);
            // An alias whose ID resolves but is not among the view's tables or views writes
            // nothing.
            if ((table != null && tables.contains(table)) || (tableView != null && views.contains(tableView)))
            {
                insert.setString(1, (String)map.get(view.getObjectID()));
                insert.setString(2, view.getObjectID());
                insert.setString(3, view.getName()); 
                           
                // If the ID resolves to both a table and a view, the table is used and Type is T.
                if (table != null)
                {
                    insert.setString(4, table.getObjectID());
                    insert.setString(5, getOrCreateOVID(map, table.getObjectID()));
                    insert.setString(6, table.getName());
                    insert.setString(7, "T");
                }
                else
                if (tableView != null)
                {
                    insert.setString(4, tableView.getObjectID());
                    insert.setString(5, getOrCreateOVID(map, tableView.getObjectID()));
                    insert.setString(6, tableView.getName());
                    insert.setString(7, "V");
                }

                insert.setString(8, alias);
                insert.setInt(9, sequence++);
                insert.setString(10, rDesign.getObjectID());
                insert.setString(11, rdOVID);
                insert.setString(12, rDesign.getName());
                insert.setString(13, (String)map.get(view.getDesign().getObjectID()));
                  
                insert.executeUpdate();
            }
        }
            
        insert.close();
        insert = null;
    }
}
