package oracle.dbtools.crest.swingui;

import oracle.bali.share.nls.StringUtils;

/**
 * Mnemonics of menu and label texts, marked with '&' in the resource strings.
 */
public class MenuUtils {

	private MenuUtils() {
	}

	/**
	 * @return the text without its mnemonic marker
	 */
	public static String getMnemonicStr(String text) {
		return StringUtils.stripMnemonic(text);
	}

	/**
	 * @return the key code of the marked character, 0 if none
	 */
	public static int getMnemonicKey(String text) {
		return StringUtils.getMnemonicKeyCode(text);
	}
}
