/* Stand-in for the IDE host's oracle.ide.util.Namespace: named values shared by the pages of a
   wizard. */
package oracle.ide.util;

import java.util.HashMap;

public class Namespace extends HashMap<String, Object> {
}
