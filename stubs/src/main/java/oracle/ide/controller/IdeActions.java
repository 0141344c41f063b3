/* Stand-in for the IDE host's oracle.ide.controller.IdeActions: the host's standard actions. */
package oracle.ide.controller;

import oracle.ide.Ide;

public final class IdeActions {
  private IdeActions() {
  }

  private static IdeAction action(String cmd, String name) {
    IdeAction a = IdeAction.get(Ide.findOrCreateCmdID(cmd));
    if (a.getName() == null || a.getName().equals(cmd)) {
      a.setName(name);
    }
    return a;
  }

  public static IdeAction getEditCopyAction() {
    return action("Edit.Copy", "Copy");
  }

  public static IdeAction getEditDeleteAction() {
    return action("Edit.Delete", "Delete");
  }

  public static IdeAction getEditPasteAction() {
    return action("Edit.Paste", "Paste");
  }

  public static IdeAction getEditPropertiesAction() {
    return action("Edit.Properties", "Properties...");
  }

  public static IdeAction getEditRedoAction() {
    return action("Edit.Redo", "Redo");
  }

  public static IdeAction getEditUndoAction() {
    return action("Edit.Undo", "Undo");
  }

  public static IdeAction getFileSaveAction() {
    return action("File.Save", "Save");
  }

  public static IdeAction getFileSaveAsAction() {
    return action("File.SaveAs", "Save As...");
  }

  public static IdeAction getSearchFindAction() {
    return action("Search.Find", "Find...");
  }

  public static IdeAction getSearchFindNextAction() {
    return action("Search.FindNext", "Find Next");
  }

  public static IdeAction getSearchFindPreviousAction() {
    return action("Search.FindPrevious", "Find Previous");
  }

  public static IdeAction getSearchIncrementalFindBackwardAction() {
    return action("Search.IncrementalFindBackward", "Incremental Find Backward");
  }

  public static IdeAction getSearchIncrementalFindForwardAction() {
    return action("Search.IncrementalFindForward", "Incremental Find Forward");
  }

  public static IdeAction getSearchReplaceAction() {
    return action("Search.Replace", "Replace...");
  }

  public static IdeAction getToolsPreferencesAction() {
    return action("Tools.Preferences", "Preferences...");
  }
}
