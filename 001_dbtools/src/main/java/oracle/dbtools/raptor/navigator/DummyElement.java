/*
 * Acts as a stateless navigator element with a bundle-read label, no icon and no children; the
 * private constructor leaves INSTANCE as the only object, so it can be shared.
 */
package oracle.dbtools.raptor.navigator;

import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Element;

/**
 * The placeholder child a navigator folder shows while its real children are loading.
 */
public final class DummyElement implements Element
{
  public static final DummyElement INSTANCE = new DummyElement();

  private DummyElement()
  {
  }

  public String getShortLabel()
  {
    return DatabaseNavigatorResources.getString("DUMMY_ELEMENT");
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  /**
   * The long label and tooltip repeat the short label, which is looked up anew on each call.
   */
  public String getToolTipText()
  {
    return getShortLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public boolean mayHaveChildren()
  {
    return false;
  }

  public Iterator getChildren()
  {
    return Collections.emptyIterator();
  }
}
