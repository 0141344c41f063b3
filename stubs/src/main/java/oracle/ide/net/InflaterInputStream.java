/* Stand-in for the IDE host's oracle.ide.net.InflaterInputStream: reads data written through a
   java.util.zip.Deflater. */
package oracle.ide.net;

import java.io.InputStream;

public class InflaterInputStream extends java.util.zip.InflaterInputStream {
  public InflaterInputStream(InputStream in) {
    super(in);
  }
}
