/* Stand-in for the IDE host's oracle.jdevimpl.audit.preferences.AuditPreferencesNode: the host's
   preferences entry for code audits, which the data modeler removes from the preferences. */
package oracle.jdevimpl.audit.preferences;

import oracle.ide.panels.Navigable;

public class AuditPreferencesNode extends Navigable {
  public AuditPreferencesNode(String label, Class traversableClass) {
    super(label, traversableClass);
  }
}
