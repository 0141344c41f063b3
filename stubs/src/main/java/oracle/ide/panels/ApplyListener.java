/* Stand-in for the IDE host's oracle.ide.panels.ApplyListener: a page told when its dialog is
   confirmed or cancelled. */
package oracle.ide.panels;

import java.util.EventListener;

public interface ApplyListener extends EventListener {
  void apply(ApplyEvent event);

  void cancel(ApplyEvent event);
}
