/*
 * Reads up to the first 16 bytes of a stream, parses the signature list shipped beside this class,
 * and takes the first listed type whose hex magic matches those bytes. Any failure while reading
 * or parsing is logged and leaves the type unknown, and the stream is closed in every case.
 */
package oracle.dbtools.raptor.datatypes.blob;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Tells a BLOB's type from its first bytes, by the signatures listed in blobMimeTypes.xml
 * (each &lt;mime&gt; has a hex "magic" prefix, an "extension" and a "description").
 */
public class BlobMimeXmlParser implements IBlobMimeXmlParser
{
  private static final String TYPES = "blobMimeTypes.xml";
  private String _extension;
  private String _description;

  public BlobMimeXmlParser(InputStream content)
  {
    try
    {
      byte[] head = new byte[16];
      int n = 0;
      // A read may return fewer bytes than asked, so the loop repeats until 16 bytes or end of
      // stream; n counts the bytes actually read.
      for (int r; n < head.length && (r = content.read(head, n, head.length - n)) > 0;)
        n += r;
      NodeList types = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(BlobMimeXmlParser.class.getResourceAsStream(TYPES)).getElementsByTagName("mime");
      // The search stops at the first match, so the order of entries in the list decides between
      // overlapping signatures.
      for (int i = 0; i < types.getLength() && _extension == null; i++)
      {
        Element type = (Element)types.item(i);
        if (startsWith(head, n, type.getAttribute("magic")))
        {
          _extension = type.getAttribute("extension");
          _description = type.getAttribute("description");
        }
      }
    }
    catch (Exception e)
    {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getMessage(), e);
    }
    finally
    {
      try
      {
        content.close();
      }
      catch (IOException e)
      {
        // nothing more to read
      }
    }
  }

  private static boolean startsWith(byte[] head, int length, String hex)
  {
    // Each two hex digits make one byte, e.g. "0A1B" is the bytes 0x0A and 0x1B; a signature
    // longer than the bytes read cannot match.
    if (hex.length() / 2 > length)
      return false;
    for (int i = 0; i < hex.length() / 2; i++)
    {
      // The cast to byte makes digits above 7F compare equal to Java's signed byte values.
      if ((byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) != head[i])
        return false;
    }
    return true;
  }

  public boolean isMimeTypeSupported()
  {
    return _extension != null;
  }

  public String getExtension()
  {
    return _extension;
  }

  public String getDescription()
  {
    return _description;
  }
}
