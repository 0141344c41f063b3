/* Stand-in for the IDE host's oracle.ide.ceditor.options.EditorOptionsPanel: the host's code
   editor preference page (empty here). */
package oracle.ide.ceditor.options;

import oracle.ide.panels.DefaultTraversablePanel;

public class EditorOptionsPanel extends DefaultTraversablePanel {
}
