/* Stand-in for the IDE host's oracle.jdevimpl.vcs.vop.ClientDisplayProperty: a text column of a
   version operation list (name, description, alignment, prototype value, renderer, value class,
   width). */
package oracle.jdevimpl.vcs.vop;

import oracle.jdeveloper.vcs.vop.DisplayProperty;

public class ClientDisplayProperty extends DisplayProperty {
  public ClientDisplayProperty(String name, String description, int alignment, Object prototypeValue,
                               Object renderer, Class valueClass, int width) {
    super(name, valueClass, prototypeValue, width);
  }
}
