/* Stand-in for the commercial query-builder library com.adbs (not served): icons of the Add Object
   dialog. */
package com.adbs.querybuilder;

import javax.swing.Icon;

public class AddObjectDialogOptions extends Options {
  public void setTablesIcon(Icon i) { set("tablesIcon", i); }
  public void setViewsIcon(Icon i) { set("viewsIcon", i); }
  public void setProceduresIcon(Icon i) { set("proceduresIcon", i); }
  public void setSynonymsIcon(Icon i) { set("synonymsIcon", i); }
}
