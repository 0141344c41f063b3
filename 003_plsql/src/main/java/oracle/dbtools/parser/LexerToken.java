package oracle.dbtools.parser;

import java.util.LinkedList;
import java.util.List;

/**
 * A token of SQL or PL/SQL text with its character range [begin, end). Operators are single
 * characters, so ":=" is read as ':' and '='.
 */
public class LexerToken {
	public String content;
	public Token type;
	public int begin;
	public int end;

	public LexerToken(String content, int begin, int end, Token type) {
		this.content = content;
		this.begin = begin;
		this.end = end;
		this.type = type;
	}

	/**
	 * Tokens without whitespace and comments.
	 */
	public static LinkedList<LexerToken> parse(String text) {
		return parse(text, false);
	}

	/**
	 * Splits the text into tokens. With keepWSandComments, whitespace and comments are kept as
	 * tokens of their own. An unterminated string or comment runs to the end of the text.
	 */
	public static LinkedList<LexerToken> parse(String text, boolean keepWSandComments) {
		final LinkedList<LexerToken> ret = new LinkedList<LexerToken>();
		final int n = text.length();
		int i = 0;
		while (i < n) {
			final char c = text.charAt(i);
			int j = i + 1;
			Token type;
			if (Character.isWhitespace(c)) {
				while (j < n && Character.isWhitespace(text.charAt(j)))
					j++;
				type = Token.WS;
			} else if (c == '-' && j < n && text.charAt(j) == '-') {
				while (j < n && text.charAt(j) != '\n')
					j++;
				type = Token.LINE_COMMENT;
			} else if (c == '/' && j < n && text.charAt(j) == '*') {
				final int close = text.indexOf("*/", j + 1);
				j = close < 0 ? n : close + 2;
				type = Token.COMMENT;
			} else if (c == '\'') {
				while (j < n) {
					if (text.charAt(j) == '\'') {
						if (j + 1 < n && text.charAt(j + 1) == '\'')
							j++;
						else
							break;
					}
					j++;
				}
				j = Math.min(j + 1, n);
				type = Token.QUOTED_STRING;
			} else if (c == '"') {
				final int close = text.indexOf('"', j);
				j = close < 0 ? n : close + 1;
				type = Token.DQUOTED_STRING;
			} else if (Character.isDigit(c)) {
				while (j < n && Character.isDigit(text.charAt(j)))
					j++;
				// a fraction, but not the ".." of a range
				if (j + 1 < n && text.charAt(j) == '.' && Character.isDigit(text.charAt(j + 1)))
					for (j++; j < n && Character.isDigit(text.charAt(j)); j++)
						;
				type = Token.DIGITS;
			} else if (Character.isLetter(c) || c == '_') {
				while (j < n && isIdentifierPart(text.charAt(j)))
					j++;
				type = Token.IDENTIFIER;
			} else
				type = Token.OPERATION;
			if (keepWSandComments || (type != Token.WS && type != Token.COMMENT && type != Token.LINE_COMMENT))
				ret.add(new LexerToken(text.substring(i, j), i, j, type));
			i = j;
		}
		return ret;
	}

	private static boolean isIdentifierPart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}

	/**
	 * The number of tokens that begin before the character offset.
	 */
	public static int scanner2parserOffset(List<LexerToken> tokens, int charPos) {
		int ret = 0;
		for (final LexerToken t : tokens) {
			if (t.begin >= charPos)
				break;
			ret++;
		}
		return ret;
	}

	public String toString() {
		return content + " " + type + " [" + begin + "," + end + ")";
	}
}
