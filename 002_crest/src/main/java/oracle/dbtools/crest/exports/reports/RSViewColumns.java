/*
 * Exports every view column of every relational model in the design to DMRS_VIEW_COLUMNS, reusing
 * one prepared statement. Each column takes one of three row shapes. A column that resolves to a
 * table and a referenced column is written from that table column with type T. One that resolves
 * to a view and a referenced view column is written from that view column with type V. Anything
 * else is written as an expression column of the view itself. Model and design identifiers are
 * added to every row, and each column's notes, comments and RDBMS comments are exported right
 * after its insert.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.ColumnView;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;

public class RSViewColumns extends RSGeneral
{
	public static void export (Design pDesign, Map pMap, Connection cn) throws Exception
	{
		String insertSQL = "INSERT INTO DMRS_VIEW_COLUMNS (" +
			"View_OVID, View_ID, View_Name, " +
			"Container_ID, Container_OVID, Container_Name, Container_Alias, Is_Expression, " +
			"Column_ID, Column_OVID, Column_Name, Column_Alias, " +
			"Native_Type, Type, " +
			"Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, " +
			"Expression, Sequence, " +
			"Model_ID, Model_OVID, Model_Name, Design_OVID) " +

			"VALUES (?, ?, ?, " +
			"?, ?, ?, ?, ?, " +
			"?, ?, ?, ?, " +
			"?, ?, " +
			"?, ?, ?, " +
			"?, ?, " +
			"?, ?, ?, ?)";

		PreparedStatement insert = cn.prepareStatement(insertSQL);

		Iterator it1 = pDesign.getRelationalDesigns().iterator();
		while (it1.hasNext())
		{
			RelationalDesign rdesign = (RelationalDesign)it1.next();
            
			// Fetched once per relational model and reused for all of its columns; it is null if
			// the model's ID is not in the map.
			String rdOVID = (String)pMap.get(rdesign.getObjectID());
			Iterator it = rdesign.getColumnViewSet().iterator();
			while (it.hasNext())
			{
				ColumnView column = (ColumnView)it.next();
                
				String cOVID = getOrCreateOVID(pMap, column.getObjectID());
                
				// The column's own container is the view being described, and it fills the View_*
				// columns whichever branch is taken below.
				TableView cContainer = (TableView)column.getContainer();
				ArrayList cContainerElements = (ArrayList)cContainer.getElementsCollection();
				Table rContainer = (Table)column.getTable();
				TableView vContainer = (TableView)column.getView();
				Column refColumn = (Column)column.getReferencedColumn();
				ColumnView refColumnView = (ColumnView)column.getReferencedColumnView();
				String tableAlias = column.getTableAlias();
				String alias = column.getAlias();
				String expression = column.getExpression();
                
				insert.setString(1, getOrCreateOVID(pMap, cContainer.getObjectID()));
				insert.setString(2, cContainer.getObjectID());
				insert.setString(3, cContainer.getName());
                
				// Table-column branch, which needs both the source table and the referenced
				// column. Null or empty aliases fall back to names: a reference to CUSTOMERS.ID
				// with no aliases writes Container_Alias CUSTOMERS and Column_Alias ID.
				if (rContainer != null && refColumn != null)
				{
					insert.setString(4, rContainer.getObjectID());
					insert.setString(5, getOrCreateOVID(pMap, rContainer.getObjectID()));
					insert.setString(6, rContainer.getName());
					insert.setString(7, tableAlias == null || tableAlias.equals("") ? rContainer.getName() : tableAlias);
					insert.setString(8, "N");
					insert.setString(9, refColumn.getObjectID());
					insert.setString(10, getOrCreateOVID(pMap, refColumn.getObjectID()));
					insert.setString(11, refColumn.getName());
					insert.setString(12, (alias == null || alias.equals("")) ? refColumn.getName() : alias);
					insert.setString(13, refColumn.getDataType().getName());
					insert.setString(14, "T");
                        
					// Each privacy flag is a Boolean with three states: null stays null, true
					// becomes Y and false becomes N.
					insert.setString(15, refColumn.isContainsPII() == null ? null : 
						refColumn.isContainsPII().booleanValue() ? "Y" : "N");
					insert.setString(16, refColumn.isContainsSensitiveInformation() == null ? null : 
						refColumn.isContainsSensitiveInformation().booleanValue() ? "Y" : "N");
					insert.setString(17, refColumn.isMaskData() == null ? null : 
						refColumn.isMaskData().booleanValue() ? "Y" : "N");
							insert.setString(18, "");
				}
				else
				if (vContainer != null && refColumnView != null)
				{
					// View-column branch, taken only when the table branch does not apply. The
					// referenced view column supplies the ID, name and type, and the privacy and
					// Expression columns are written as empty strings.
					insert.setString(4, vContainer.getObjectID());
					insert.setString(5, getOrCreateOVID(pMap, vContainer.getObjectID()));
					insert.setString(6, vContainer.getName());
					insert.setString(7, tableAlias == null || tableAlias.equals("") ? vContainer.getName() : tableAlias);
					insert.setString(8, "N");
					insert.setString(9, refColumnView.getObjectID());
					insert.setString(10, getOrCreateOVID(pMap, refColumnView.getObjectID()));
                    // Column_Name is the referenced view column's alias unless that alias is null
                    // or empty, in which case its name is used.
                    insert.setString(11, ((refColumnView.getAlias() == null) || 
                                          (refColumnView.getAlias().equals(""))) ? refColumnView.getName() : refColumnView.getAlias());
                    // Column_Alias is this column's alias when set. Otherwise it is the referenced
                    // column's alias, falling back to the name only when that alias is null, so an
                    // empty referenced alias is written as empty.
                    insert.setString(12, (alias == null || alias.equals("")) ?
                                          (refColumnView.getAlias() == null) ? refColumnView.getName() : refColumnView.getAlias() : alias);
                    insert.setString(13, refColumnView.getDataType());
					insert.setString(14, "V");
                        
					insert.setString(15, "");
					insert.setString(16, "");
					insert.setString(17, "");
					insert.setString(18, "");
				}
				else
				{
					// Expression branch, used when there is no usable reference, so the row
					// describes the view column itself. Is_Expression is Y, Native_Type is empty,
					// and a null expression is written as an empty string.
					insert.setString(4, cContainer.getObjectID());
					insert.setString(5, getOrCreateOVID(pMap, cContainer.getObjectID()));
					insert.setString(6, cContainer.getName());
					insert.setString(7, tableAlias == null || tableAlias.equals("") ? cContainer.getName() : tableAlias);
					insert.setString(8, "Y");
					insert.setString(9, column.getObjectID());
					insert.setString(10, cOVID);
					insert.setString(11, column.getName());
					insert.setString(12, (alias == null || alias.equals("")) ? column.getName() : alias);
					insert.setString(13, "");
					insert.setString(14, "V");
                    
					insert.setString(15, "");
					insert.setString(16, "");
					insert.setString(17, "");
					insert.setString(18, expression == null ? "" : expression);
				}
				// Sequence is the column's 1-based position in its view's element list: the third
				// element gives 3, and a column not in the list gives -1 from indexOf plus 1,
				// which is 0.
				insert.setInt(19, cContainerElements.indexOf(column) + 1);

				insert.setString(20, rdesign.getObjectID());
				insert.setString(21, rdOVID);
				insert.setString(22, rdesign.getName());
				insert.setString(23, (String)pMap.get(pDesign.getObjectID()));

				insert.executeUpdate();
				// Notes, comments and RDBMS comments are exported for each column after its row,
				// over the same connection.
				RSObjectNotes.export(pMap, cn, column);
				RSComments.export(pMap, cn, column);
				RSCommentsInRDBMS.export(pMap, cn, column);

			}
		}

		insert.close();
		insert = null;
	}
}
