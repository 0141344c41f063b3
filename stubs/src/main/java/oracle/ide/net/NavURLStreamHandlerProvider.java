/* Stand-in for the IDE host's registration of the database navigator's URL protocol: makes
   "sqldev.nav" URLs (connection/catalog/schema/type/name, see DBURLFormatHelper) known to
   java.net.URL, so that new URL(text) reads them back. They are names only and open no stream;
   their host part is a connection name, compared as text and never resolved. */
package oracle.ide.net;

import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

public class NavURLStreamHandlerProvider extends URLStreamHandlerProvider {
  public URLStreamHandler createURLStreamHandler(String protocol) {
    if (!"sqldev.nav".equals(protocol)) {
      return null;
    }
    return new URLStreamHandler() {
      protected URLConnection openConnection(URL u) {
        throw new UnsupportedOperationException(u.toString());
      }

      protected InetAddress getHostAddress(URL u) {
        return null;
      }
    };
  }
}
