/*
 * Gathers the translators between property strings and the simple value classes. Each one shares
 * SimplePropertyTranslator's flow. canHandleClass matches the boxed or primitive class.
 * translateFromString turns null or empty input into null, trims the rest and calls the subclass's
 * parse. translateToString uses toString. The String translator keeps text untouched, and the
 * Color translator reads and writes the packed ARGB integer.
 */
package oracle.dbtools.crest.util.propertymap;

import java.awt.Color;

/**
 * Holds the translators of the simple property classes (String, numbers, boolean, Color).
 * An empty or unreadable string gives <code>null</code>, which the setter of a primitive
 * property refuses, so the property keeps its value.
 */
public class PropertyMapWrapper
{
    /**
     * Base of the translators: each handles its object class and, if any, its primitive class.
     */
    abstract static class SimplePropertyTranslator implements PropertyTranslator
    {
        private final Class objectClass;
        private final Class primitiveClass;

        SimplePropertyTranslator(Class objectClass, Class primitiveClass)
        {
            this.objectClass = objectClass;
            this.primitiveClass = primitiveClass;
        }

        public boolean canHandleClass(Class cl)
        {
            // primitiveClass is null for the String and Color translators, so they match only
            // their own class.
            return objectClass.equals(cl) || (primitiveClass != null && primitiveClass.equals(cl));
        }

        public Object translateFromString(String value)
        {
            if (value == null || "".equals(value))
                return null;
            try
            {
                // Because of the trim, " 42 " reads as 42; StringPropertyTranslator skips this by
                // overriding translateFromString.
                return parse(value.trim());
            }
            catch (NumberFormatException ex)
            {
                // Only NumberFormatException is caught, so "abc" or an out-of-range "40000" for a
                // short gives null. Any other exception from parse propagates.
                return null;
            }
        }

        public String translateToString(Object value)
        {
            return value == null ? null : value.toString();
        }

        abstract Object parse(String value);
    }

    public static class StringPropertyTranslator extends SimplePropertyTranslator
    {
        public StringPropertyTranslator()
        {
            super(String.class, null);
        }

        /**
         * Unlike the base method, this keeps null, empty and untrimmed text exactly as given.
         */
        public Object translateFromString(String value)
        {
            return value;
        }

        Object parse(String value)
        {
            return value;
        }
    }

    public static class ShortPropertyTranslator extends SimplePropertyTranslator
    {
        public ShortPropertyTranslator()
        {
            super(Short.class, short.class);
        }

        Object parse(String value)
        {
            return Short.valueOf(value);
        }
    }

    public static class IntegerPropertyTranslator extends SimplePropertyTranslator
    {
        public IntegerPropertyTranslator()
        {
            super(Integer.class, int.class);
        }

        Object parse(String value)
        {
            return Integer.valueOf(value);
        }
    }

    public static class LongPropertyTranslator extends SimplePropertyTranslator
    {
        public LongPropertyTranslator()
        {
            super(Long.class, long.class);
        }

        Object parse(String value)
        {
            return Long.valueOf(value);
        }
    }

    public static class FloatPropertyTranslator extends SimplePropertyTranslator
    {
        public FloatPropertyTranslator()
        {
            super(Float.class, float.class);
        }

        Object parse(String value)
        {
            return Float.valueOf(value);
        }
    }

    public static class DoublePropertyTranslator extends SimplePropertyTranslator
    {
        public DoublePropertyTranslator()
        {
            super(Double.class, double.class);
        }

        Object parse(String value)
        {
            return Double.valueOf(value);
        }
    }

    public static class BooleanPropertyTranslator extends SimplePropertyTranslator
    {
        public BooleanPropertyTranslator()
        {
            super(Boolean.class, boolean.class);
        }

        Object parse(String value)
        {
            // Boolean.valueOf never throws: any text other than "true" in any letter case, e.g.
            // "yes", gives false rather than null.
            return Boolean.valueOf(value);
        }
    }

    /**
     * Colors are kept as their RGB value, e.g. "-16777216" for black.
     */
    public static class ColorPropertyTranslator extends SimplePropertyTranslator
    {
        public ColorPropertyTranslator()
        {
            super(Color.class, null);
        }

        Object parse(String value)
        {
            // Integer.decode also accepts "0x" or "#" hex and reads a leading zero as octal. With
            // hasAlpha true, the top byte becomes the alpha, so "-16777216" (0xFF000000) is opaque
            // black.
            return new Color(Integer.decode(value).intValue(), true);
        }

        public String translateToString(Object value)
        {
            // getRGB puts the alpha in the top byte, so the written decimal is negative for any
            // colour whose alpha is 128 or more.
            return value == null ? null : String.valueOf(((Color)value).getRGB());
        }
    }
}
