/*
 * Callback contract for opening a URL in a viewer.
 */
package oracle.dbtools.raptor.controls;

import java.net.URL;

public interface ViewerOpener {
    boolean open(URL url, int priority, int start);
}
