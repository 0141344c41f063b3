/* Stand-in for the IDE host's oracle.javatools.data.StructureChangeListener: told when a
   HashStructure's values change. */
package oracle.javatools.data;

import java.util.EventListener;

public interface StructureChangeListener extends EventListener {
  void structureValuesChanged(HashStructure changed);
}
