/* Stand-in for the IDE host's database-object API texts (oracle.javatools.db.DBArb): the
   messages the program looks up, by key. */
package oracle.javatools.db;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class DBArb {
    private static final Map<Integer, String> s_texts = new HashMap<Integer, String>();
    static {
        s_texts.put(223, "The data type of column {0} is not valid.");
        s_texts.put(224, "Invalid Data Type");
    }

    public static String getString(int key) {
        return s_texts.get(key);
    }

    public static String format(int key, Object param) {
        return MessageFormat.format(getString(key), param);
    }
}
