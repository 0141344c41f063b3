/*
 * Checks that each resource accessor returns the English text for a known key, formats an argument
 * into its pattern, and gives back an unknown key unchanged.
 */
package oracle.dbtools.raptor;

import static org.junit.Assert.assertEquals;

import oracle.dbtools.raptor.format.FormatterResources;
import oracle.dbtools.raptor.images.RaptorImagesArb;

import org.junit.Test;

public class CommonArbTest
{
  @Test
  public void accessorsReturnTheirBundlesTexts()
  {
    assertEquals("Error Connecting", CommonArb.getString("ERROR_CONNECTING"));
    assertEquals("Grants", DBDevExtensionResource.getString("GRANTS_EDITOR_LABEL"));
    // The argument fills the pattern's placeholder.
    assertEquals("Font Arial could not be registered.", FormatterResources.format("FONT_REGISTER_ERROR", "Arial"));
    // no image file ships: a blank 16x16 placeholder
    assertEquals(16, RaptorImagesArb.getIcon("FIRST_ENA").getIconWidth());
    // An unknown key comes back as itself, not as null or an exception.
    assertEquals("NO_SUCH_KEY", CommonArb.getString("NO_SUCH_KEY"));
  }
}
