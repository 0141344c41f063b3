package oracle.dbtools.raptor.navigator.xml;

import oracle.dbtools.raptor.navigator.model.Catalogs;
import oracle.xml.parser.v2.XMLNode;

/**
 * The catalogs element of a navigator XML file: the folder of catalogs.
 */
class XmlCatalogsImpl extends XmlFolderOwner implements Catalogs
{
  XmlCatalogsImpl(String connType, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
  }

  public String getType()
  {
    return "CATALOGS"; //$NON-NLS-1$
  }
}
