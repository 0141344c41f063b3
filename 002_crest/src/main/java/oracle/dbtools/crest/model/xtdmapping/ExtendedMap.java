package oracle.dbtools.crest.model.xtdmapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;

/**
 * The mappings of a design between objects of its design parts, kept per object id.
 */
public class ExtendedMap implements oracle.dbtools.crest.model.StorableObject {

	private final Design design;

	private final Map collectors = new HashMap();

	public ExtendedMap(Design design) {
		this.design = design;
	}

	private MappingCollector getCollector(String objectID) {
		MappingCollector mc = (MappingCollector) collectors.get(objectID);
		if (mc == null) {
			mc = new MappingCollector(design, objectID);
			collectors.put(objectID, mc);
		}
		return mc;
	}

	/**
	 * Keeps the mapping under both of its objects.
	 */
	public void addMapping(XtdMapping mapping) {
		getCollector(mapping.getOwnerID()).addMapping(mapping);
		getCollector(mapping.getTargetID()).addMapping(mapping);
	}

	/**
	 * @return the mappings, not deleted, of the object with an object of the design part
	 */
	public List getMappingsForDesignPart(String objectID, String designPartID) {
		MappingCollector mc = (MappingCollector) collectors.get(objectID);
		return mc == null ? new ArrayList() : mc.getMappingsForDesignPart(designPartID);
	}

	public String getName() {
		return "ExtendedMap"; //$NON-NLS-1$
	}

	public Design getDesign() {
		return design;
	}

	/**
	 * @return the map's file: mapping/ExtendedMap.xml in the design's folder
	 */
	public String getStorageName() {
		return new java.io.File(new java.io.File(design.getStoragePath(), "mapping"), getName() + ".xml").getPath(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Forgets every mapping, before they are read again.
	 */
	public void clearMappings() {
		collectors.clear();
	}

	/**
	 * Reads the mappings again from the map's file.
	 */
	public void load() {
		design.getAppView().getXMLTransformationManager().transformFromXMLToObject(this, new java.io.File(getStorageName()), design.isCompressedDesign());
	}
}
