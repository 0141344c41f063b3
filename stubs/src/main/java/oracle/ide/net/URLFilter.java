/* Stand-in for the IDE host's oracle.ide.net.URLFilter: decides which URLs a chooser shows; its
   toString is the description. */
package oracle.ide.net;

import java.net.URL;

public interface URLFilter {
  boolean accept(URL url);
}
