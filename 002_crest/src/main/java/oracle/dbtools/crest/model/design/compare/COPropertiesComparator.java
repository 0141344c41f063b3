/*
 * Compares two objects that carry a domain or data type and lists their differences as property
 * rows, then copies the selected rows from the left object to the right one. initPropertiesList
 * fills the inherited propertiesList in a fixed order. Each row holds both values as strings, with
 * "" for a missing side. A row is marked modified and selected only when both sides exist and
 * differ. copyPropertiesFromLeftToRight then walks the same list and applies each selected row by
 * its name. The static helpers turn a data type kind code into a label or a type name.
 */
package oracle.dbtools.crest.model.design.compare;

import java.util.Iterator;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.engineering.EngCOPropertiesComparator;
import oracle.dbtools.crest.model.design.engineering.EngPropertiesComparator;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.model.design.relational.Column;

public abstract class COPropertiesComparator extends PropertiesComparator {

    /**
     * Typed copies of the objects passed to the superclass, kept so the domain-specific getters
     * can be used without casts; either may be null.
     */
    private ContainedObjectWithDomain left_co;
    private ContainedObjectWithDomain right_co;

    public COPropertiesComparator(ContainedObjectWithDomain left,
            ContainedObjectWithDomain right) {
        super(left, right);
        left_co = left;
        right_co = right;
    }

    /**
     * Maps kind codes 0 to 4 to localised labels (domain, logical, distinct, structured,
     * collection); any other code gives "".
     */
    public static String decodeDataTypeKindToString(short dt) {
        if (dt == 0) {
            return Messages.getString("COPropertiesComparator.Domain");
        } else if (dt == 1) {
            return Messages.getString("COPropertiesComparator.LogicalType");
        } else if (dt == 2) {
            return Messages.getString("COPropertiesComparator.DistinctType");
        } else if (dt == 3) {
            return Messages.getString("COPropertiesComparator.StructuredType");
        } else if (dt == 4) {
            return Messages.getString("COPropertiesComparator.CollectionType");
        } else
            return "";
    }

    /**
     * Starts from the string form of the design's default domain data type and replaces it
     * according to the kind from getUse(). If the kind needs a domain, distinct, structured or
     * collection type that is null, the default is kept. A structured reference type named ADDR
     * gives "REF ADDR"; a non-reference one gives "ADDR". Kind 1 reads the logical datatype
     * without a null check.
     */
    public static String getType(ContainedObjectWithDomain co) {
        String dataType = co.getDesign().getDomainSet().getDefaultDomain()
                .getDataType().toString();
        short dataTypeKind = co.getUse();
        if (dataTypeKind == 0
                && co.getDomain() != null)
            dataType = co.getDomain().getName();
        else if (dataTypeKind == 1)
            dataType = co.getLogicalDatatype().getName();
        else if (dataTypeKind == 2) {
            if (co.getDistinctType() != null) {
                dataType = co.getDistinctType().getName();
            }
        } else if (dataTypeKind == 3) {
            if (co.getStructuredType() != null){
                if(co.isReference())
                    dataType = "REF ";
                else
                    dataType = "";
                dataType = dataType + co.getStructuredType().getName();
            }
        } else if (dataTypeKind == 4) {
            if (co.getCollectionType() != null){
               dataType = co.getCollectionType().getName();
            }
        }
        return dataType;
    }

    /**
     * Row order here is the display order: name, data type rows, mandatory, default value, check
     * constraint name, domain-constraint flag, constraints, comments and notes, source type,
     * computed, formula, type substitution. The DDL_ONLY flag hides rows that do not affect DDL.
     */
    protected void initPropertiesList() {

        initNameProperty();
        
        EngCOPropertiesComparator.processDataTypeAndUse(propertiesList, left_co, right_co);

        EngPropertyHolder item = new PropertyHolder(MANDATORY);
        item.setDDLHolder(true);
        // Mandatory is shown as the inverse of nulls allowed: a column with getNullsAllowed()
        // false shows "true".
        item.setLeftValue(left_co != null ? String.valueOf(!left_co
                .getNullsAllowed()) : "");
        item.setRightValue(right_co != null ? String.valueOf(!right_co
                .getNullsAllowed()) : "");

        if (left_co != null && right_co != null
                && !(left_co.getNullsAllowed() == right_co.getNullsAllowed())) {
            // When both sides are FK elements, a nullability difference is shown with "(FK)"
            // appended to the right value. The row is locked and left unselected, so the copy step
            // never changes it.
            if (left_co.isFKElement() && right_co.isFKElement()) {
                item.setEditable(false);
                item.setSelected(false);
                item.setRightValue(item.getRightValue() + "(FK)");//$NON-NLS-1$
            } else {
                item.setModified(true);
                item.setSelected(true);
            }
        }

        propertiesList.add(item);

        item = new PropertyHolder(DEFAULT_VALUE);
        item.setDDLHolder(true);
        item.setLeftValue(left_co != null ? left_co.getDefaultValue() : "");
        item.setRightValue(right_co != null ? right_co.getDefaultValue() : "");

        // getDefaultValue() is compared with equals, so it must not be null on the left when both
        // sides exist.
        if (left_co != null && right_co != null
                && !left_co.getDefaultValue().equals(right_co.getDefaultValue())) {
            item.setModified(true);
            item.setSelected(true);
        }

        propertiesList.add(item);

        // In DDL-only mode the check constraint name row is dropped when both sides exist and the
        // left one takes its constraints from its domain.
        boolean show = true;
        if (left_co != null && right_co != null
                && left_co.getUseDomainConstraints() && DDL_ONLY) {
            show = false;
        }
        if (show)
            propertiesList.add(EngCOPropertiesComparator.createCheckConstrNamePH(left_co, right_co));

        // The domain-constraint flag row is a model-only property, so it is listed only outside
        // DDL-only mode.
        if (!DDL_ONLY) {
            item = new PropertyHolder(EngPropertiesComparator.USE_DOMAIN_CONSTRAINT);
            item
                    .setLeftValue(left_co != null ? String.valueOf(left_co
                            .getUseDomainConstraints())
                            : "");
            item
                    .setRightValue(right_co != null ? String.valueOf(right_co
                            .getUseDomainConstraints())
                            : "");

            if (left_co != null
                    && right_co != null
                    && left_co.getUseDomainConstraints() != right_co
                            .getUseDomainConstraints()) {
                item.setModified(true);
                item.setSelected(true);
            }

            propertiesList.add(item);
        }

        // constraints
        if (((left_co != null && (!left_co.getUseDomainConstraints())) || (right_co != null && (!right_co
                .getUseDomainConstraints())))) {
            
            // Check, range and value-list constraint rows are listed only if at least one existing
            // side keeps its own constraints instead of its domain's. If both use domain
            // constraints, these rows are absent and cannot be copied.
            propertiesList.add(EngCOPropertiesComparator.createCheckConstrPH(left_co, right_co));
            
            propertiesList.add(EngCOPropertiesComparator.createRangeConstrPH(left_co, right_co));
            
            propertiesList.add(EngCOPropertiesComparator.createLOVConstraintPH(left_co, right_co));
        }

        // Inherited comment and notes rows come after the constraint rows, keeping them in the
        // same place in the list.
        initCommentsAndNotes();

        if (!DDL_ONLY) {
            item = new PropertyHolder(SOURCE_TYPE);
            item.setLeftValue(left_co != null ? left_co.getSourceType() : "");
            item
                    .setRightValue(right_co != null ? right_co.getSourceType()
                            : "");

            if (left_co != null && right_co != null
                    && !left_co.getSourceType().equals(right_co.getSourceType())) {
                item.setModified(true);
                item.setSelected(true);
            }

            propertiesList.add(item);
        }
        
        // The computed flag exists only on Column, so this row appears only when one side is a
        // Column.
        if (left_co instanceof Column || right_co instanceof Column) {
          item = new PropertyHolder(COMPUTED);
          item.setLeftValue(left_co != null ? String.valueOf(((Column)left_co).isComputed()) : "");
          item.setRightValue(right_co != null ? String.valueOf(((Column)right_co).isComputed()) : "");
  
          if (left_co != null && right_co != null
                  && !(((Column)left_co).isComputed() == ((Column)right_co).isComputed())) {
              item.setModified(true);
              item.setSelected(true);
          }
  
          propertiesList.add(item);
        }
        
        // The formula and type substitution rows are added for every pair, whatever the DDL mode.
        item = new PropertyHolder(FORMULA_DESC);
        item.setLeftValue(left_co != null ? left_co.getFormulaDesc() : "");//$NON-NLS-1$
        item.setRightValue(right_co != null ? right_co.getFormulaDesc() : "");//$NON-NLS-1$

        if (left_co != null && right_co != null
                && !left_co.getFormulaDesc().equals(right_co.getFormulaDesc())) {
            item.setModified(true);
            item.setSelected(true);
        }

        propertiesList.add(item);
        
        item = new PropertyHolder(TYPE_SUBSTITUTION);
        item.setLeftValue(left_co != null ? String.valueOf(left_co.isAllowSubtypeSubstitution()) : "");//$NON-NLS-1$
        item.setRightValue(right_co != null ? String.valueOf(right_co.isAllowSubtypeSubstitution()) : "");//$NON-NLS-1$

        if (left_co != null && right_co != null
                && !(left_co.isAllowSubtypeSubstitution() == right_co.isAllowSubtypeSubstitution())) {
            item.setModified(true);
            item.setSelected(true);
        }

        propertiesList.add(item);

    }

    @Override
    protected void copyPropertiesFromLeftToRight() {
        // Nothing is copied when either side is missing; a deletion or creation is not a property
        // copy.
        if (left_co != null && right_co != null) {

            // The right object is made writeable for the duration of the copy and reset at the
            // end, so that every setter below is accepted.
            right_co.setTemporaryWriteable(true);

            super.copyPropertiesFromLeftToRight();

            Iterator iterator = propertiesList.iterator();
            while (iterator.hasNext()) {
                EngPropertyHolder item = (EngPropertyHolder) iterator.next();
                if (item.isSelected()) {

                    // Each of the three data type rows triggers the same full data type copy, so
                    // selecting several of them repeats that copy.
                    if (item.getName().equals(DATA_TYPE)
                            || item.getName().equals(DATA_TYPE_KIND) || item.getName().equals(NATIVE_DATA_TYPE)) {
                    	MergingModels.copyDataTypeFromCOWD_To_COWD(left_co, right_co, true);
                    } else if (item.getName().equals(TYPE_SUBSTITUTION)) {
                    	right_co.setAllowSubtypeSubstitution(left_co.isAllowSubtypeSubstitution());
                    } else if (item.getName().equals(MANDATORY)) {
                        right_co.setNullsAllowed(left_co.getNullsAllowed());
                    } else if (item.getName().equals(DEFAULT_VALUE)) {
                        right_co.setDefaultValue(left_co.getDefaultValue());

                    } else if (item.getName().equals(USES_DEFUALT_VALUE)) {
                        right_co.setUsesDefaultValue(left_co
                                .getUsesDefaultValue());
                    } else if (item.getName().equals(SOURCE_TYPE)) {
                        right_co.setSourceType(left_co.getSourceType());
                    } else if (item.getName().equals(COMPUTED)) {
                        ((Column)right_co).setComputed(((Column)left_co).isComputed());
                    } else if (item.getName().equals(FORMULA_DESC)) {
                        right_co.setFormulaDesc(left_co.getFormulaDesc());
                    } else if (item.getName().equals(EngPropertiesComparator.CHECK_CONSTRAINT_NAME)) {
                        right_co.setConstraintName(left_co.getConstraintName());
                    } else if (item.getName().equals(EngPropertiesComparator.USE_DOMAIN_CONSTRAINT)) {
                        right_co.setUseDomainConstraints(left_co
                                .getUseDomainConstraints());
                    }  else if (item.getName().equals(EngPropertiesComparator.CHECK_CONSTRAINT)) {
                        EngCOPropertiesComparator.copyCheckConstraint(left_co, right_co);
                    } else if (item.getName().equals(EngPropertiesComparator.RANGE_CONSTRAINT)) {
                        EngCOPropertiesComparator.copyRangeConstraint(left_co, right_co);
                    } else if (item.getName().equals(EngPropertiesComparator.LOV_CONSTRAINT)) {
                        EngCOPropertiesComparator.copyLOVConstraint(left_co, right_co);
                    }
                }
            }

            // Resets the writeable flag set before the copy loop.
            right_co.setTemporaryWriteable(false);

        }
    }

}
