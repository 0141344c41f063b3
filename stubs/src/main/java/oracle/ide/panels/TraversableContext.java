/* Stand-in for the IDE host's oracle.ide.panels.TraversableContext: what the pages of one wizard
   or preferences dialog share: named values, the property storage they edit and the wizard. */
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.data.PropertyStorage;

public class TraversableContext {
  private final Map<String, Object> values;
  private final PropertyStorage storage;
  private final WizardCallbacks callbacks;

  public TraversableContext(PropertyStorage storage, WizardCallbacks callbacks) {
    this(new HashMap<String, Object>(), storage, callbacks);
  }

  /** Pages share the values of the map (a wizard's Namespace). */
  public TraversableContext(Map<String, Object> values, PropertyStorage storage, WizardCallbacks callbacks) {
    this.values = values;
    this.storage = storage;
    this.callbacks = callbacks;
  }

  public Object get(String key) {
    return values.get(key);
  }

  public void put(String key, Object value) {
    values.put(key, value);
  }

  public PropertyStorage getPropertyStorage() {
    return storage;
  }

  public WizardCallbacks getWizardCallbacks() {
    return callbacks;
  }
}
