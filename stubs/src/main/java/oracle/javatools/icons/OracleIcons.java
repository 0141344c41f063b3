/* Stand-in for the IDE host's oracle.javatools.icons.OracleIcons: the host's named icons. The
   host's image files are not here, so each name gives a blank 16x16 placeholder. */
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons {
  private static final Map<String, Icon> ICONS = new HashMap<String, Icon>();

  private OracleIcons() {
  }

  public static synchronized Icon getIcon(String name) {
    Icon icon = ICONS.get(name);
    if (icon == null) {
      ImageIcon image = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
      image.setDescription(name);
      icon = image;
      ICONS.put(name, icon);
    }
    return icon;
  }
}
