package oracle.dbtools.raptor.data.writers;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

/**
 * Where generated output goes: a preamble (the controlling script), then one object after
 * another, line by line, until finished.
 */
public interface GenerationOutputStream
{
  void startPreamble(String controllingScriptName) throws FileNotFoundException, UnsupportedEncodingException;

  void endPreamble();

  void startObject(String objectName, String objectType);

  void endObject();

  void println(String s);

  void finished();
}
