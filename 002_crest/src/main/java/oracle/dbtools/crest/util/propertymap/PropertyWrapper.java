/*
 * Wraps one property of an object, reached by reflection through named public getter and setter
 * methods; getValue reads it from the wrapped object and setValue writes that reading into another
 * object.
 */
package oracle.dbtools.crest.util.propertymap;

public class PropertyWrapper {
    private String name;
    private Object obj;
    private String getter, setter;
    private boolean selected=true;
    private Class parameter; 
    public PropertyWrapper(String name,Object obj,String getter,String setter, Class parameter) {
        this.name=name;
        this.obj=obj;
        this.getter=getter;
        this.setter=setter;
        this.parameter=parameter;
    }
    public String getName() {
        return name;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean value) {
        selected=value;
    }
    public String getValueString() {
        Object value=getValue();
        if (value!=null) {
            return value.toString();
        }
        return "";
    }
    public Object getValue() {
        try {
            // Any failure, such as no matching public no-arg getter or an exception it throws,
            // returns null.
            return obj.getClass().getMethod(getter, new Class[] {}).invoke(obj, new Object[] {});
        } catch (Exception e) {
        }
        return null;
    }
    // Copies the wrapped object's value into the given object through the setter.
    public void setValue(Object obj) {
        try {
            // Here obj is the target argument, shadowing the field; the setter is looked up by
            // exact parameter type.
            obj.getClass().getMethod(setter, new Class[] {parameter}).invoke(obj, new Object[] {getValue()});
        } catch (Exception e) {
        }

    }
    
}
