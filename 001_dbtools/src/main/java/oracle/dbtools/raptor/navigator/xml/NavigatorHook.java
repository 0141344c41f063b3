/*
 * Parses each navigator XML resource once, on the first call, into a NavigatorDescriptor and keeps
 * them in a static list that every later call iterates. The method is synchronized, so two first
 * callers cannot both build the list.
 */
package oracle.dbtools.raptor.navigator.xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.xml.parser.v2.DOMParser;

/**
 * The navigator XML files of the database navigator, read once into NavigatorDescriptors.
 */
final class NavigatorHook
{
  private static final String[] NAVIGATOR_FILES = { "/oracle/dbtools/raptor/navigator/xml/DatabaseNavigator.xml" }; //$NON-NLS-1$
  private static List<NavigatorDescriptor> s_descriptors;

  static synchronized Iterator<NavigatorDescriptor> getNavigatorDescriptors()
  {
    if (s_descriptors == null)
    {
      s_descriptors = new ArrayList<NavigatorDescriptor>();
      for (String file : NAVIGATOR_FILES)
      {
        // A file that fails to open or parse is logged at WARNING with its path and skipped, never
        // retried. The list may then be short or empty.
        try (InputStream in = NavigatorHook.class.getResourceAsStream(file))
        {
          DOMParser parser = new DOMParser();
          parser.setPreserveWhitespace(false);
          parser.parse(in);
          s_descriptors.add(new NavigatorDescriptor(parser.getDocument()));
        }
        catch (Exception e)
        {
          Logger.getLogger(NavigatorHook.class.getName()).log(Level.WARNING, file, e);
        }
      }
    }
    return s_descriptors.iterator();
  }
}
