package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.ide.model.Element;

/**
 * Base of the object types that a navigator XML file names by implementationClass: what the
 * class does not override is read from the XML.
 */
public abstract class AbstractObjectType implements ObjectType
{
  private ObjectType m_delegate;

  void setDelegate(ObjectType delegate)
  {
    m_delegate = delegate;
  }

  public String getType()
  {
    return m_delegate.getType();
  }

  public String getDBType()
  {
    return m_delegate.getDBType();
  }

  public Icon getIcon()
  {
    return m_delegate.getIcon();
  }

  public Class<? extends Element> getImplementationClass()
  {
    return m_delegate.getImplementationClass();
  }
}
