/*
 * Supplies ActionDialog's hooks: one text box, prefilled with the current object name, collects
 * the new name; allowApplySQL refuses a blank entry with an error dialog, and getSQL quotes
 * schema, old name and new name through DBUtil.addDoubleQuote.
 */
package oracle.dbtools.raptor.ui.actions;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.ui.UiResources;
import oracle.dbtools.raptor.ui.controls.TextBoxActionControl;

/**
 * The Rename action of the object actions XML: asks the new name of the selected object and runs
 * ALTER &lt;type&gt; owner.name RENAME TO new_name.
 */
public class RenameDialog extends ActionDialog
{
  /**
   * Key of the text box's value in Values, and also the resource key for its label and for the
   * blank-name error.
   */
  private static final String NEW_NAME = "NEW_NAME";

  protected List<ActionControl> createControls(Connection connection)
  {
    List<ActionControl> controls = new ArrayList<ActionControl>();
    controls.add(new TextBoxActionControl(NEW_NAME, UiResources.getString(NEW_NAME), getObjectName()));
    return controls;
  }

  protected String getSQL(Values values)
  {
    return "ALTER " + getDbObjectType() + " " + DBUtil.addDoubleQuote(getDBObjectSchemaName()) + "."
      + DBUtil.addDoubleQuote(getObjectName()) + " RENAME TO " + DBUtil.addDoubleQuote(values.get(NEW_NAME));
  }

  protected boolean allowApplySQL()
  {
    String name = getValues().get(NEW_NAME);
    // Whitespace-only input counts as blank: "  " trims to length 0 and is refused.
    if (name == null || name.trim().length() == 0)
    {
      showErrorDialog(UiResources.getString(NEW_NAME));
      return false;
    }
    return true;
  }

  protected String getTitle()
  {
    return UiResources.format("RENAME_TITLE", getObjectName());
  }
}
