/* Stand-in for the IDE host's oracle.javatools.data.PropertyStorage: something that holds a
   HashStructure of properties. */
package oracle.javatools.data;

public interface PropertyStorage {
  HashStructure getProperties();
}
