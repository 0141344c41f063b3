package oracle.dbtools.raptor.navigator.model;

import javax.swing.Icon;

import oracle.ide.model.Element;

/**
 * An element of the navigator's model, described by a navigator XML file: its type, icon and the
 * class of the navigator node that shows it.
 */
public interface BaseElement
{
  String getType();

  Icon getIcon();

  Class<? extends Element> getImplementationClass();
}
