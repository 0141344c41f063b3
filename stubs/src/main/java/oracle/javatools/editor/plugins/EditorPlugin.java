/* Stand-in for the IDE host's oracle.javatools.editor.plugins.EditorPlugin: adds a feature to an
   editor pane. */
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public interface EditorPlugin {
  void install(BasicEditorPane editor);

  void deinstall(BasicEditorPane editor);
}
