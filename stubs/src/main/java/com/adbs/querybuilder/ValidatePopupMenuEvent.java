/* Stand-in for the commercial query-builder library com.adbs (not served): a context menu of the
   builder is about to show; listeners may change its items. */
package com.adbs.querybuilder;

import java.awt.Component;

import javax.swing.JPopupMenu;

public class ValidatePopupMenuEvent {
  public final Component component;
  public final JPopupMenu menu;

  public ValidatePopupMenuEvent(Component component, JPopupMenu menu) {
    this.component = component;
    this.menu = menu;
  }
}
