/* Stand-in for the commercial query-builder library com.adbs (not served): the diagram of the query:
   a box for each FROM item with a check box for each column (checked when the SELECT list names
   it), and a context menu to add or remove objects. */
package com.adbs.querybuilder;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import com.adbs.utils.Helpers;

public class DiagramPane extends JPanel {
  private final QueryBuilder builder;

  DiagramPane(QueryBuilder builder) {
    super(new FlowLayout(FlowLayout.LEFT, 20, 20));
    this.builder = builder;
    addMouseListener(popup(null));
  }

  /** Draws the boxes of the query's current FROM items. */
  void rebuild() {
    removeAll();
    for (final DataSource ds : builder.getDataSources()) {
      JPanel box = new JPanel();
      box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));
      box.setBorder(BorderFactory.createTitledBorder(ds.getResultSQL()));
      box.setName(ds.getResultSQL());
      if (ds.getMetadataObject() != null) {
        for (final String field : ds.getMetadataObject().getFields()) {
          final JCheckBox cb = new JCheckBox(field, builder.isFieldSelected(ds, field));
          cb.setName(ds.getReference() + "." + field);
          cb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              builder.setFieldSelected(ds, field, cb.isSelected());
            }
          });
          box.add(cb);
        }
      }
      box.addMouseListener(popup(ds));
      add(box);
    }
    revalidate();
    repaint();
  }

  private MouseAdapter popup(final DataSource ds) {
    return new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        show(e);
      }

      public void mouseReleased(MouseEvent e) {
        show(e);
      }

      private void show(MouseEvent e) {
        if (e.isPopupTrigger()) {
          Point p = javax.swing.SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), DiagramPane.this);
          createMenu(ds, p).show((Component) e.getSource(), e.getX(), e.getY());
        }
      }
    };
  }

  /** The context menu of the pane, or of one item's box, after the listeners have seen it. */
  JPopupMenu createMenu(final DataSource ds, final Point at) {
    JPopupMenu menu = new JPopupMenu();
    JMenuItem add = new JMenuItem(Helpers.localizer.getString("strAddObject", "strAddObject"));
    add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String name = JOptionPane.showInputDialog(DiagramPane.this, add.getText());
        if (name != null && name.trim().length() > 0) {
          builder.getActiveSubquery().getActiveUnionSubquery().addObjectWithFKAt(name.trim(), at, "");
        }
      }
    });
    menu.add(add);
    if (ds != null) {
      JMenuItem remove = new JMenuItem(Helpers.localizer.getString("strRemoveObject", "strRemoveObject") + " " + ds.getResultSQL());
      remove.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          builder.removeDataSource(ds);
        }
      });
      menu.add(remove);
    }
    builder.firePopup(this, menu);
    return menu;
  }
}
