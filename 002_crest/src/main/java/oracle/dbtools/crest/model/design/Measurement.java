/*
 * A measurement attached to a design object: a float value with a unit, a kind, and creation and
 * effective dates stored as strings. The kind must be one of the localized choices in TYPE_STATES.
 * The setters store values without firing change events, and setType ignores any value outside
 * those choices. showPropertyDialog opens the editing dialog.
 */
package oracle.dbtools.crest.model.design;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.swingui.editor.MeasurementPropertiesDialog;

public class Measurement extends DesignObject
{

    public static final String OBJECT_TYPE = "Measurement";

    private float value;

    private String unit = "";

    private String type = "";

    private String creationDate = "";

    private String effectiveDate = "";

    /**
     * The design object this measurement belongs to; null until setObject is called.
     */
    private DesignObject object;

    /**
     * Localized once, when the class loads, so a type is accepted only if it equals one of these
     * translated strings.
     */
    public static final String TYPE_STATES[] =
        { Messages.getString("Measurement.Measure"), 
          Messages.getString("Measurement.Estimate"), 
          Messages.getString("Measurement.Plan"),
          Messages.getString("Measurement.Minimum"), 
          Messages.getString("Measurement.Maximum"), 
          Messages.getString("Measurement.Average") };

    /**
     * Shared by all instances and built on first use from TYPE_STATES.
     */
    private static Set typeSet = null;

    public Measurement(DesignPart designPart)
    {
        super(designPart);
    }

    public String getObjectTypeName()
    {
        return OBJECT_TYPE;
    }

    public boolean isDesignLevelAccessibleObject()
    {
        return true;
    }

    public String getIDPrefix()
    {
        return "Measurement";
    }

    /**
     * @return Returns the creationDate.
     */
    public String getCreationDate()
    {
        return creationDate;
    }

    /**
     * @param theCreationDate
     *            The creationDate to set.
     */
    public void setCreationDate(String theCreationDate)
    {
        // The reference check only skips assigning the same string again; no change event is fired
        // either way.
        if (creationDate != theCreationDate) { // identity comp ok
            creationDate = theCreationDate;
        }
    }

    /**
     * @return Returns the effectiveDate.
     */
    public String getEffectiveDate()
    {
        return effectiveDate;
    }

    /**
     * @param theEffectiveDate
     *            The effectiveDate to set.
     */
    public void setEffectiveDate(String theEffectiveDate)
    {
        if (effectiveDate != theEffectiveDate) { // identity comp ok
            effectiveDate = theEffectiveDate;
        }
    }

    /**
     * @return Returns the object.
     */
    public DesignObject getObject()
    {
        return object;
    }

    /**
     * @param theObject
     *            The object to set.
     */
    public void setObject(DesignObject theObject)
    {
        if (object != theObject) { // identity comp ok
            object = theObject;
        }
    }

    /**
     * @return Returns the type.
     */
    public String getType()
    {
        return type;
    }

    /**
     * @param type
     *            The type to set.
     */
    public void setType(String type)
    {
        // A value not among the choices is ignored and the old type stays. For example,
        // setType("Foo") or setType(null) leaves type unchanged.
        if (this.type != type && checkType(type)) {
            this.type = type;
        }
    }

    /**
     * @return Returns the unit.
     */
    public String getUnit()
    {
        return unit;
    }

    /**
     * @param unit
     *            The unit to set.
     */
    public void setUnit(String unit)
    {
        if (this.unit != unit) {
            this.unit = unit;
        }
    }

    /**
     * @return Returns the value.
     */
    public float getValue()
    {
        return value;
    }

    /**
     * @param theValue
     *            The value to set.
     */
    public void setValue(float theValue)
    {
        if (value != theValue) {
            value = theValue;
        }
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getTypeChoices()
    {
        return TYPE_STATES;
    }

    /**
     * Builds the set on the first call; later calls only test membership, so changes made to
     * TYPE_STATES after that are not seen.
     */
    private boolean checkType(String type)
    {
        if (typeSet == null) {
            typeSet = new HashSet();
            typeSet.addAll(Arrays.asList(getTypeChoices()));
        }
        return typeSet.contains(type);
    }

    public void showPropertyDialog()
    {
        // Opens the measurement properties dialog for this object in the design's application
        // view.
        new MeasurementPropertiesDialog(getDesign().getAppView(), this).setVisible(true);
    }
}
