/* Stand-in for the IDE host's oracle.ide.ceditor.find.FindableEditor: an editor whose text pane
   can be searched. */
package oracle.ide.ceditor.find;

import oracle.javatools.editor.BasicEditorPane;

public interface FindableEditor {
  BasicEditorPane getFocusedEditorPane();
}
