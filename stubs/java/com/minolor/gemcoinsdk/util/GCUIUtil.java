// Stand-in for the GemCoin payment SDK's UI helper (not rebuilt): the password character check of the register form.
package com.minolor.gemcoinsdk.util;

public class GCUIUtil {
	/** true if text holds a character other than a letter or a digit. */
	public static boolean isSpecialCharacte(String text) {
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isLetterOrDigit(text.charAt(i)))
				return true;
		}
		return false;
	}
}
