package oracle.dbtools.raptor.controls;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * A list whose entries are narrowed to those containing the text typed into an installed text
 * field (text set by the program does not narrow it).
 * Enter in the field or a double click on an entry hands the choice to itemSelected: the selected
 * entry, else the typed text.
 */
public class FilteringJList extends JList
{
  private final List<Object> _items = new ArrayList<Object>();
  private final DefaultListModel _shown = new DefaultListModel();
  private String _typed = ""; //$NON-NLS-1$

  public FilteringJList()
  {
    setModel(_shown);
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && getSelectedValue() != null)
          itemSelected(getSelectedValue());
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && getSelectedValue() != null)
          itemSelected(getSelectedValue());
      }
    });
  }

  /**
   * Called with the chosen entry or typed text; the default does nothing.
   */
  public void itemSelected(Object selected)
  {
  }

  public void addElement(Object element)
  {
    _items.add(element);
    if (matches(element))
      _shown.addElement(element);
  }

  /**
   * The field's text narrows the list; Down moves into the list, Enter chooses.
   */
  public void installJTextField(final JTextField field)
  {
    field.addKeyListener(new KeyAdapter()
    {
      public void keyReleased(KeyEvent e)
      {
        if (!field.getText().equals(_typed))
        {
          _typed = field.getText();
          refilter();
        }
      }

      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_DOWN && _shown.size() > 0)
        {
          setSelectedIndex(Math.min(getSelectedIndex() + 1, _shown.size() - 1));
        }
        else if (e.getKeyCode() == KeyEvent.VK_UP && getSelectedIndex() > 0)
        {
          setSelectedIndex(getSelectedIndex() - 1);
        }
        else if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          itemSelected(getSelectedValue() != null ? getSelectedValue() : field.getText());
        }
      }
    });
  }

  private boolean matches(Object element)
  {
    String text = _typed.trim().toLowerCase();
    return text.length() == 0 || String.valueOf(element).toLowerCase().contains(text);
  }

  private void refilter()
  {
    _shown.clear();
    for (Object o : _items)
    {
      if (matches(o))
        _shown.addElement(o);
    }
  }
}
