/* Stand-in for the commercial query-builder library com.adbs (not served): options of the database
   objects tree (shown or not, which system objects it lists). */
package com.adbs.querybuilder;

public class MetadataTreeOptions extends Options {
  public void setTreeVisible(boolean b) { set("treeVisible", b); }
  public void setShowSystemProcedures(boolean b) { set("systemProcedures", b); }
  public void setShowSystemSynonyms(boolean b) { set("systemSynonyms", b); }
  public void setShowSystemTables(boolean b) { set("systemTables", b); }
  public void setShowSystemViews(boolean b) { set("systemViews", b); }
}
