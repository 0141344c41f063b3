package oracle.dbtools.crest.model.design.compare;

import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.LogicalDatatype;

/**
 * Copies parts of objects from one design to another when models are merged.
 */
public class MergingModels {

	/**
	 * Gives the right element the data type of the left one: the kind of data type, the domain or
	 * logical type with size, precision and scale, or the user-defined type. With
	 * inTargetDesign, the domain and logical type are the right design's ones of the same id or,
	 * failing that, name (the left design's own when the right design has none).
	 */
	public static void copyDataTypeFromCOWD_To_COWD(ContainedObjectWithDomain left, ContainedObjectWithDomain right,
			boolean inTargetDesign) {
		short use = left.getUse();
		if (use == ContainedObjectWithDomain.USE_DOMAIN && left.getDomain() != null) {
			Domain domain = left.getDomain();
			if (inTargetDesign && right.getDesign() != null && right.getDesign() != left.getDesign()) {
				Object target = right.translateIdToObject("domain", domain.getObjectID()); //$NON-NLS-1$
				if (!(target instanceof Domain))
					target = right.getDesign().getDomainSet().getByName(domain.getName());
				if (target instanceof Domain)
					domain = (Domain) target;
			}
			right.setDomain(domain);
		} else if (use == ContainedObjectWithDomain.USE_LOGICAL_TYPE && left.getLogicalDatatype() != null) {
			LogicalDatatype type = left.getLogicalDatatype();
			if (inTargetDesign && right.getDesign() != null && right.getDesign() != left.getDesign()) {
				LogicalDatatype target = right.getDesign().getLogicalDatatypeSet().getLogTypeByName(type.getName());
				if (target != null)
					type = target;
			}
			right.setLogicalDatatype(type);
		} else if (use == ContainedObjectWithDomain.USE_DISTINCT_TYPE) {
			right.setDistinctType(left.getDistinctType());
		} else if (use == ContainedObjectWithDomain.USE_STRUCTURED_TYPE) {
			right.setStructuredType(left.getStructuredType());
			right.setReference(left.isReference());
		} else if (use == ContainedObjectWithDomain.USE_COLLECTION_TYPE) {
			right.setCollectionType(left.getCollectionType());
		}
		right.setSize(left.getSize());
		right.setPrecision(left.getPrecision());
		right.setScale(left.getScale());
		right.setUse(use);
	}
}
