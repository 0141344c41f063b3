package oracle.dbtools.raptor.navigator.xml;

import oracle.dbtools.raptor.navigator.model.DBSchemas;
import oracle.xml.parser.v2.XMLNode;

/**
 * The schemas element of a navigator XML file: the folder of other users' schemas.
 */
class XmlSchemasImpl extends XmlFolderOwner implements DBSchemas
{
  XmlSchemasImpl(String connType, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
  }

  public String getType()
  {
    return "SCHEMAS"; //$NON-NLS-1$
  }
}
