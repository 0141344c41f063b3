/* Stand-in for the IDE host's database-object API (oracle.javatools.db.property.Property): names
   a property of an object by its path, e.g. "columns/name". */
package oracle.javatools.db.property;

public class Property {
    public static String createPath(String... names) {
        return String.join("/", names);
    }
}
