/* Stand-in for the IDE host's oracle.ide.controller.MenuConstants: weights of the main menus and
   of the sections inside them (lower weights come first). */
package oracle.ide.controller;

public class MenuConstants {
  public static final float WEIGHT_FILE_MENU = 1.0f;
  public static final float WEIGHT_EDIT_MENU = 2.0f;
  public static final float WEIGHT_VIEW_MENU = 3.0f;
  public static final float WEIGHT_RUN_MENU = 4.0f;
  public static final float WEIGHT_TOOLS_MENU = 5.0f;
  public static final float WEIGHT_HELP_MENU = 9.0f;

  public static final float SECTION_FILE_IMPORT_EXPORT = 3.0f;
  public static final float SECTION_FILE_CLOSE = 4.0f;
  public static final float SECTION_FILE_PRINT = 5.0f;
  public static final float SECTION_EDIT_CUT_COPY_PASTE = 2.0f;
  public static final float SECTION_EDIT_FIND = 4.0f;
  public static final float SECTION_EDIT_INCREMENTAL_FIND = 5.0f;
  public static final float SECTION_EDIT_PROPERTIES = 8.0f;
  public static final float SECTION_VIEW_ADDINS = 3.0f;
  public static final float SECTION_RUN_CTXT_MENU = 2.0f;
  public static final float WEIGHT_RUN_RUN_FILE = 1.0f;

  /** A weight just after the given one, before the next whole section. */
  public static float increment(float weight) {
    return weight + 0.01f;
  }
}
