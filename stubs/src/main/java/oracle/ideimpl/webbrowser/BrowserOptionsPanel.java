/* Stand-in for the IDE host's oracle.ideimpl.webbrowser.BrowserOptionsPanel: the host's web
   browser preference page (empty here). */
package oracle.ideimpl.webbrowser;

import oracle.ide.panels.DefaultTraversablePanel;

public class BrowserOptionsPanel extends DefaultTraversablePanel {
}
