/*
 * Checks that DDL options make a round trip through DDLPreferences backed by an in-memory
 * HashStructure. loadFromSettings copies a Settings object's options into the storage, and
 * loadToSettings copies them into another Settings. Each test builds its own storage, so no option
 * carries over from one test to the next.
 */
package oracle.dbtools.crest.fcp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class DDLPreferencesTest {

	/**
	 * Each call wraps a new, empty HashStructure that the returned storage keeps handing out, so
	 * two calls never share state.
	 */
	private static PropertyStorage storage() {
		final HashStructure properties = HashStructure.newInstance();
		return new PropertyStorage() {
			public HashStructure getProperties() {
				return properties;
			}
		};
	}

	@Test
	public void storedOptionsComeBackIntoOtherSettings() {
		PropertyStorage storage = storage();
		Settings edited = new Settings(null);
		edited.setUseQuotedIdentifiers(true);
		edited.setAutomaticFKGeneration(false);
		edited.setDB2TerminationCharacter('@');
		DDLPreferences.getInstance(storage).loadFromSettings(edited);

		// A new Settings, so the asserted values can only have come from the storage.
		Settings fresh = new Settings(null);
		DDLPreferences.getInstance(storage).loadToSettings(fresh);
		assertTrue(fresh.isUseQuotedIdentifiers());
		assertFalse(fresh.isAutomaticFKGeneration());
		assertEquals('@', fresh.getDB2TerminationCharacter());
	}

	@Test
	public void onlyStoredOptionsChangeTheSettings() {
		PropertyStorage storage = storage();
		// The storage holds only the quoted-identifier option, set directly on the preferences.
		DDLPreferences.getInstance(storage).setUseQuotedIdentifiers(true);

		Settings settings = new Settings(null);
		// Set before loading, so the assertion below shows that loadToSettings leaves an option
		// alone when it was never stored.
		settings.setAutomaticPKGeneration(false);
		DDLPreferences.getInstance(storage).loadToSettings(settings);
		assertTrue(settings.isUseQuotedIdentifiers());
		assertFalse(settings.isAutomaticPKGeneration());
	}
}
