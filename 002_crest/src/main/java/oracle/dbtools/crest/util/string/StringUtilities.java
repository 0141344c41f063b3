package oracle.dbtools.crest.util.string;

/**
 * String helpers of the model.
 */
public class StringUtilities
{
    /**
     * Returns <code>true</code> if the string has at least one character.
     */
    public static boolean isNotEmpty(String s)
    {
        return s != null && s.length() > 0;
    }

    /**
     * Escapes the characters that an XML attribute does not keep (line ends, tabs and other
     * control characters) and the escape character '%' itself as "%XX" (hex code), so that
     * <code>decodeAttributeValue</code> gives the original string back.
     * E.g. "a%b\nc" becomes "a%25b%0Ac". Returns <code>null</code> for <code>null</code>.
     */
    public static String encodeAttributeValue(String value)
    {
        if (value == null)
            return null;
        StringBuilder sb = null;
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '%' || c < 0x20)
            {
                if (sb == null)
                    sb = new StringBuilder(value.substring(0, i));
                sb.append('%').append(String.format("%02X", (int)c));
            }
            else if (sb != null)
                sb.append(c);
        }
        return sb == null ? value : sb.toString();
    }

    /**
     * Reverses <code>encodeAttributeValue</code>: each "%XX" of two hex digits becomes its
     * character; any other '%' is kept as it is.
     */
    public static String decodeAttributeValue(String value)
    {
        if (value == null || value.indexOf('%') < 0)
            return value;
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '%' && i + 2 < value.length()
                && Character.digit(value.charAt(i + 1), 16) >= 0 && Character.digit(value.charAt(i + 2), 16) >= 0)
            {
                sb.append((char)Integer.parseInt(value.substring(i + 1, i + 3), 16));
                i += 2;
            }
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
