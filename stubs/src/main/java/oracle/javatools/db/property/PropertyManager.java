/* Stand-in for the IDE host's database-object API (oracle.javatools.db.property.PropertyManager):
   what a provider can change on an existing object. A property path given to the constructor can
   only be set when an object is created; every other property can be altered. */
package oracle.javatools.db.property;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.javatools.db.DBObject;

public class PropertyManager {
    private final Set<String> m_createOnly;

    public PropertyManager(String... createOnlyPaths) {
        m_createOnly = new HashSet<String>(Arrays.asList(createOnlyPaths));
    }

    /** Whether path may change from original to changed; a new object (no original) may set all. */
    public boolean canAlterProperty(DBObject original, DBObject changed, String path) {
        return original == null || !m_createOnly.contains(path);
    }
}
