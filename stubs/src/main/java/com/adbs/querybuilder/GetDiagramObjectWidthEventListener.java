/* Stand-in for the commercial query-builder library com.adbs (not served): told before a FROM item is
   drawn. */
package com.adbs.querybuilder;

public interface GetDiagramObjectWidthEventListener {
  void getDiagramObjectWidthEventOccurred(GetDiagramObjectWidthEvent event);
}
