/*
 * Models the body of a PL/SQL package as a storage object bound to its parent package. Its name,
 * design and application view are taken from that parent, and dirty marks are passed on to it.
 * Removing the body detaches it from the parent and refreshes the parent's navigation subtree.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.net.URL;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.DefaultPropertyDialogOracle;

public class PackageBodyOracle extends PlSqlSourceStorageObjectOracle{
	
	public static final String BODY = "Body";
	public static final String BODY_SUFFIX = " "+BODY;
	public static final String TYPE_NAME = "Package Body";
	
	protected PackageOracle parent;
	
	/**
	 * @param parent the package this body belongs to
	 */
	public PackageBodyOracle(PackageOracle parent) {
		super(parent.getStorageDesign(),parent.getObjectID(), parent.getName());
		this.parent = parent;
		this.setPAC_Element(parent);
		this.setOwner(parent.getOwner());
	}

	/**
	 * @param packageOracle the package this body belongs to
	 * @param source the source of the body
	 */
	public PackageBodyOracle(PackageOracle packageOracle, String source) {
		this(packageOracle);
		this.setSource(source);
		this.updateSource(); 
	}

	@Override
	public String getObjectTypeName() {
		return "Package Body";
	}
	
	@Override
	public String getIDPrefix() {
		return TYPE_NAME;
	}

	@Override
	public Design getDesign() {
		return parent.getDesign();
	}
	
	@Override
	public String getLongName(){
		return parent.getLongName()+BODY_SUFFIX;
	}
	
	@Override
	public String getName(){
		// Built on each call, so it follows renames of the package: a parent named EMP_PKG gives
		// "EMP_PKG Body".
		return parent.getName()+BODY_SUFFIX;		
	}
	
	@Override
	protected URL getUrl(){
		return PlSqlSourceURLStreamHandlerFactory.generateUrl("datamodeler.package.body", this);
	}
	
	@Override
	public void remove(boolean removeFromDesign){
		super.remove(removeFromDesign);
		removeBody();	
	}
	
	@Override
	public void remove() {
		super.remove();
		removeBody();
	}
	
	/**
	 * Clears the parent's link to this body. Because setDirty is forwarded, setDirty(true) marks
	 * the parent dirty; the storage design is marked too, and the parent's tree node is rebuilt.
	 */
	protected void removeBody(){
		parent.setBody(null);
		this.setDirty(true);
		this.getStorageDesign().setDirty(true);
		parent.getAppView().getBrowserPanel().getNavigationTreeDesign().updateSubtree(parent);
	}
		
	@Override
	public ApplicationView getAppView() {
		return parent.getAppView();
	}

	@Override
	protected DefaultPropertyDialogOracle createPropertyDialog() {
		return new DefaultPropertyDialogOracle(getDesign().getAppView(), this.getStorageDesign(),parent);
	}

	/**
	 * Dirty state lives on the parent package; with no parent the call does nothing.
	 */
	@Override
	public void setDirty(boolean value) {
		if(parent != null){
			parent.setDirty(value);
		}
	}

	@Override
	public String getTypeName() {
		return TYPE_NAME;
	}
}
