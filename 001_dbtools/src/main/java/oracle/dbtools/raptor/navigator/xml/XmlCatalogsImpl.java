package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.navigator.model.Catalogs;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

/**
 * The catalogs element of a navigator XML file: the folder of catalogs.
 */
class XmlCatalogsImpl extends XmlFolderOwner implements Catalogs
{
  private final DatabaseFolder[] m_folders;

  XmlCatalogsImpl(String connType, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
    m_folders = getFoldersImpl();
  }

  public String getType()
  {
    return "CATALOGS"; //$NON-NLS-1$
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
