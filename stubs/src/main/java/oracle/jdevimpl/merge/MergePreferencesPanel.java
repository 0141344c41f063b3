/* Stand-in for the IDE host's oracle.jdevimpl.merge.MergePreferencesPanel: the host's preference
   page for merging, which the data modeler removes from the preferences. */
package oracle.jdevimpl.merge;

import oracle.ide.panels.DefaultTraversablePanel;

public class MergePreferencesPanel extends DefaultTraversablePanel {
}
