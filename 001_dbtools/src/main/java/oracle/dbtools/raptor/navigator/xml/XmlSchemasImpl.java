package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.navigator.model.DBSchemas;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

/**
 * The schemas element of a navigator XML file: the folder of other users' schemas.
 */
class XmlSchemasImpl extends XmlFolderOwner implements DBSchemas
{
  private final DatabaseFolder[] m_folders;

  XmlSchemasImpl(String connType, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
    m_folders = getFoldersImpl();
  }

  public String getType()
  {
    return "SCHEMAS"; //$NON-NLS-1$
  }

  boolean isIncludesSynonyms()
  {
    return false;
  }

  public Icon getIcon()
  {
    return m_folders.length > 0 ? m_folders[0].getIcon() : null;
  }

  public Class<? extends Element> getImplementationClass()
  {
    return null;
  }
}
