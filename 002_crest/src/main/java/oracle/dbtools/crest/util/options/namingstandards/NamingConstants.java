package oracle.dbtools.crest.util.options.namingstandards;

import oracle.dbtools.crest.util.Messages;

/**
 * Choices of the naming standard's separators.
 */
public interface NamingConstants {

	/** separators of words in logical names: a space or a character */
	String[] separatorValues = { Messages.getString("OptionsDialog.Space"), Messages.getString("OptionsDialog.Character") };
}
