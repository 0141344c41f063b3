/* Stand-in for the commercial query-builder library com.adbs (not served): told before a context menu
   shows. */
package com.adbs.querybuilder;

public interface ValidatePopupMenuEventListener {
  void validatePopupMenuEventOccurred(ValidatePopupMenuEvent event);
}
