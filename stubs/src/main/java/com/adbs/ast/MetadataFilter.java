/* Stand-in for the commercial query-builder library com.adbs (not served): the masks that choose the
   objects to load. */
package com.adbs.ast;

import java.util.ArrayList;
import java.util.List;

public class MetadataFilter {
  private final List<MetadataFilterItem> items = new ArrayList<MetadataFilterItem>();

  public MetadataFilterItem add() {
    MetadataFilterItem item = new MetadataFilterItem();
    items.add(item);
    return item;
  }

  List<MetadataFilterItem> getItems() {
    return items;
  }
}
