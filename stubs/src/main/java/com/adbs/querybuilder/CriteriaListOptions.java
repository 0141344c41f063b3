/* Stand-in for the commercial query-builder library com.adbs (not served): options of the criteria
   (columns) list. */
package com.adbs.querybuilder;

public class CriteriaListOptions extends Options {
  public void setInitialOrColumnsCount(int n) { set("orColumns", n); }
  public void setExpressionColumnWidth(int w) { set("expressionWidth", w); }
  public void setShowNullOrderingInSortTypeColumn(boolean b) { set("nullOrdering", b); }
}
