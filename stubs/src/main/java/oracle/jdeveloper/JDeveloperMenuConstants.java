/* Stand-in for the IDE host's oracle.jdeveloper.JDeveloperMenuConstants: weights and sections of
   the run items in the IDE's menus. */
package oracle.jdeveloper;

public class JDeveloperMenuConstants {
  public static final float WEIGHT_RUN_RUN_FILE = 1.0f;
  public static final float SECTION_RUN_CTXT_MENU = 4.0f;
}
