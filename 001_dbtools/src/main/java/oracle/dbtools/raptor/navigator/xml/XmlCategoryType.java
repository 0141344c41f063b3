/*
 * Exposes an XML categoryType element as an ObjectCategory. Its type is the element's id, and its
 * label and icon come from the first folder returned by getFoldersImpl, with an empty label and a
 * null icon when there is no folder.
 */
package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.navigator.model.ObjectCategory;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

/**
 * XML version of ObjectCategory interface
 * 
 *
 */
class XmlCategoryType extends XmlFolderOwner implements ObjectCategory 
{
    private String m_category;
    private DatabaseFolder m_folder;
    
    XmlCategoryType(String connType, String category, 
            NavigatorDescriptor desc, XMLNode node)
    {
        super(connType, desc, node);
        m_category = category;
        final DatabaseFolder[] folders = getFoldersImpl(); 
        m_folder = (folders.length > 0)?folders[0]:null;
    }
   
	public String getType()
    {
        return m_category;
    }

	/**
	 * Folders of a category report no synonym support, since XmlFolderImpl.isSupportsSynonyms
	 * reads this value.
	 */
	boolean isIncludesSynonyms() 
	{
		return false;
	}

    public String getLabel()
    {
        return (m_folder!=null)?m_folder.getLabel():"";
    }

    public Icon getIcon()
    {
        return (m_folder!=null)?m_folder.getIcon():null;
    }

    public Class<? extends Element> getImplementationClass() {
        return null;
    }
    
}
