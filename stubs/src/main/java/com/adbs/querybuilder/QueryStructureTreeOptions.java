/* Stand-in for the commercial query-builder library com.adbs (not served): options of the query's
   structure tree (shown or not, its icons). */
package com.adbs.querybuilder;

import javax.swing.Icon;

public class QueryStructureTreeOptions extends Options {
  public void setTreeVisible(boolean b) { set("treeVisible", b); }
  public void setFieldIcon(Icon i) { set("fieldIcon", i); }
  public void setFieldsIcon(Icon i) { set("fieldsIcon", i); }
  public void setFromIcon(Icon i) { set("fromIcon", i); }
  public void setFromObjIcon(Icon i) { set("fromObjIcon", i); }
  public void setQueriesIcon(Icon i) { set("queriesIcon", i); }
}
