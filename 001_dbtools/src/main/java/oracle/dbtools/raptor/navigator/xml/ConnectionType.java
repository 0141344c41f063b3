package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.ide.model.Element;

/**
 * A kind of connection in the navigator: its type name, and the icons of the elements shown
 * under it.
 */
public interface ConnectionType
{
  String getType();

  Icon getIcon(Element element);
}
