/* Stand-in for the commercial query-builder library com.adbs (not served): a FROM item is about to be
   drawn in the diagram; a listener may bind its metadata first. */
package com.adbs.querybuilder;

public class GetDiagramObjectWidthEvent {
  public final DataSource dataSource;

  public GetDiagramObjectWidthEvent(DataSource dataSource) {
    this.dataSource = dataSource;
  }
}
