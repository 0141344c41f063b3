/* Stand-in for the IDE host's oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer: the options part of
   a version control operation dialog (comments, flags); it fills the settings map that the
   operation then reads. */
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.util.Map;

public interface VCSOptionsCustomizer {
  Component getComponent();

  Component getInitialFocusComponent();

  /** Puts the chosen options into the settings. */
  void saveSettings(Map settings);
}
