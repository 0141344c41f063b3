package oracle.dbtools.crest.model.design.engineering;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.constraint.AVT;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.ValueList;

/**
 * Rows of the comparison of two elements with a data type (attributes, columns): data type and
 * constraints, and the copy of the constraints from left to right.
 */
public class EngCOPropertiesComparator {

	/**
	 * Makes a row of the two values; when both sides exist and the values differ, it is marked
	 * modified and selected.
	 */
	private static EngPropertyHolder createHolder(String name, ContainedObjectWithDomain left,
			ContainedObjectWithDomain right, String leftValue, String rightValue) {
		EngPropertyHolder holder = new EngPropertyHolder(name);
		holder.setLeftValue(left != null ? leftValue : "");
		holder.setRightValue(right != null ? rightValue : "");
		if (left != null && right != null && !leftValue.equals(rightValue)) {
			holder.setModified(true);
			holder.setSelected(true);
		}
		return holder;
	}

	private static String kindOf(ContainedObjectWithDomain co) {
		switch (co.getUse()) {
		case ContainedObjectWithDomain.USE_DOMAIN:
			return Messages.getString("COPropertiesComparator.Domain"); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_LOGICAL_TYPE:
			return Messages.getString("COPropertiesComparator.LogicalType"); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_DISTINCT_TYPE:
			return Messages.getString("COPropertiesComparator.DistinctType"); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_STRUCTURED_TYPE:
			return Messages.getString("COPropertiesComparator.StructuredType"); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_COLLECTION_TYPE:
			return Messages.getString("COPropertiesComparator.CollectionType"); //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The data type as shown: the domain, the logical type with its size, precision and scale,
	 * or the user-defined type.
	 */
	private static String typeOf(ContainedObjectWithDomain co) {
		switch (co.getUse()) {
		case ContainedObjectWithDomain.USE_DOMAIN:
			return co.getDomain() == null ? "" : co.getDomain().getName(); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_LOGICAL_TYPE:
			String name = co.getLogicalDatatype() == null ? "" : co.getLogicalDatatype().getName(); //$NON-NLS-1$
			String params = join(join(co.getSize(), co.getPrecision()), co.getScale());
			return params.length() > 0 ? name + " (" + params + ")" : name; //$NON-NLS-1$ //$NON-NLS-2$
		case ContainedObjectWithDomain.USE_DISTINCT_TYPE:
			return co.getDistinctType() == null ? "" : co.getDistinctType().getName(); //$NON-NLS-1$
		case ContainedObjectWithDomain.USE_STRUCTURED_TYPE:
			return co.getStructuredType() == null ? "" //$NON-NLS-1$
					: (co.isReference() ? "REF " : "") + co.getStructuredType().getName(); //$NON-NLS-1$ //$NON-NLS-2$
		case ContainedObjectWithDomain.USE_COLLECTION_TYPE:
			return co.getCollectionType() == null ? "" : co.getCollectionType().getName(); //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}

	private static String join(String a, String b) {
		if (a == null || a.length() == 0)
			return b == null ? "" : b; //$NON-NLS-1$
		if (b == null || b.length() == 0)
			return a;
		return a + ", " + b; //$NON-NLS-1$
	}

	/**
	 * Adds the rows of the kind of data type and of the data type.
	 */
	public static void processDataTypeAndUse(List propertiesList, ContainedObjectWithDomain left,
			ContainedObjectWithDomain right) {
		propertiesList.add(createHolder(EngPropertiesComparator.DATA_TYPE_KIND, left, right,
				left == null ? "" : kindOf(left), right == null ? "" : kindOf(right))); //$NON-NLS-1$ //$NON-NLS-2$
		propertiesList.add(createHolder(EngPropertiesComparator.DATA_TYPE, left, right,
				left == null ? "" : typeOf(left), right == null ? "" : typeOf(right))); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String nameOf(ContainedObjectWithDomain co) {
		return co == null || co.getConstraintName() == null ? "" : co.getConstraintName(); //$NON-NLS-1$
	}

	private static String checkOf(ContainedObjectWithDomain co) {
		CheckConstraint check = co == null ? null : co.getCheck();
		return check == null || check.getGenericConstraint() == null ? "" : check.getGenericConstraint(); //$NON-NLS-1$
	}

	private static String rangesOf(ContainedObjectWithDomain co) {
		StringBuffer sb = new StringBuffer();
		if (co != null && co.getAVTs() != null) {
			for (Iterator it = co.getAVTs().iterator(); it.hasNext();) {
				AVT avt = (AVT) it.next();
				if (sb.length() > 0)
					sb.append(", "); //$NON-NLS-1$
				sb.append(avt.getBeginValue());
				if (avt.getEndValue() != null && avt.getEndValue().length() > 0)
					sb.append("..").append(avt.getEndValue()); //$NON-NLS-1$
			}
		}
		return sb.toString();
	}

	private static String valuesOf(ContainedObjectWithDomain co) {
		StringBuffer sb = new StringBuffer();
		ValueList list = co == null ? null : co.getValueList();
		if (list != null) {
			for (Iterator it = list.values(); it.hasNext();) {
				if (sb.length() > 0)
					sb.append(", "); //$NON-NLS-1$
				sb.append(it.next());
			}
		}
		return sb.toString();
	}

	public static EngPropertyHolder createCheckConstrNamePH(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		return createHolder(EngPropertiesComparator.CHECK_CONSTRAINT_NAME, left, right, nameOf(left), nameOf(right));
	}

	public static EngPropertyHolder createCheckConstrPH(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		return createHolder(EngPropertiesComparator.CHECK_CONSTRAINT, left, right, checkOf(left), checkOf(right));
	}

	public static EngPropertyHolder createRangeConstrPH(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		return createHolder(EngPropertiesComparator.RANGE_CONSTRAINT, left, right, rangesOf(left), rangesOf(right));
	}

	public static EngPropertyHolder createLOVConstraintPH(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		return createHolder(EngPropertiesComparator.LOV_CONSTRAINT, left, right, valuesOf(left), valuesOf(right));
	}

	/**
	 * Gives the right element a copy of the left one's check constraint (none if it has none).
	 */
	public static void copyCheckConstraint(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		CheckConstraint check = left.getCheck();
		CheckConstraint copy = null;
		if (check != null) {
			copy = new CheckConstraint();
			copy.setGenericConstraint(check.getGenericConstraint());
			Object[] types = check.getTypes();
			for (int i = 0; i < types.length; i++)
				copy.add((oracle.dbtools.crest.model.design.storage.RDBMSType) types[i],
						check.getImplementationFor((oracle.dbtools.crest.model.design.storage.RDBMSType) types[i]));
		}
		right.setCheck(copy);
	}

	/**
	 * Replaces the ranges of the right element by the left one's.
	 */
	public static void copyRangeConstraint(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		List ranges = right.getAVTs();
		ranges.clear();
		ranges.addAll(left.getAVTs());
	}

	/**
	 * Gives the right element a copy of the left one's list of values (none if it has none).
	 */
	public static void copyLOVConstraint(ContainedObjectWithDomain left, ContainedObjectWithDomain right) {
		ValueList values = left.getValueList();
		ValueList copy = null;
		if (values != null) {
			copy = new ValueList();
			for (Iterator it = values.values(); it.hasNext();) {
				String value = (String) it.next();
				copy.add(value, (String) values.getValuesDescriptionMap().get(value));
			}
		}
		right.setValueList(copy);
	}
}
