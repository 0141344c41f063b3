package oracle.dbtools.crest.imports;

/**
 * String helpers for parsing DDL statements. Keywords and strings are matched ignoring case; a
 * token is a keyword (or several, such as "PRIMARY KEY") standing as whole words. A word of a
 * statement ends at white space, a bracket, a comma or a semicolon; a double-quoted name is one
 * word with its quotes.
 */
public class Token {

	private static final String DELIMITERS = "(),;";

	private static boolean isWordChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}

	/**
	 * Returns the index of the first occurrence of the token as whole words, ignoring case and
	 * the kind and number of blanks between its words; -1 if none.
	 */
	private static int indexOfToken(String s, String token) {
		int[] found = findToken(s, token);
		return found == null ? -1 : found[0];
	}

	/**
	 * Returns start and end index of the first whole-word occurrence of the token, or null.
	 */
	private static int[] findToken(String s, String token) {
		if (s == null || token == null)
			return null;
		String[] words = token.trim().split("\\s+");
		if (words.length == 0 || words[0].length() == 0)
			return null;
		String upper = s.toUpperCase();
		String first = words[0].toUpperCase();
		int from = 0;
		while (true) {
			int start = upper.indexOf(first, from);
			if (start < 0)
				return null;
			from = start + 1;
			if (start > 0 && isWordChar(first.charAt(0)) && isWordChar(upper.charAt(start - 1)))
				continue;
			int end = start + first.length();
			boolean matches = true;
			for (int i = 1; i < words.length && matches; i++) {
				int p = end;
				while (p < upper.length() && Character.isWhitespace(upper.charAt(p)))
					p++;
				String w = words[i].toUpperCase();
				if (p == end || !upper.startsWith(w, p))
					matches = false;
				else
					end = p + w.length();
			}
			if (!matches)
				continue;
			char last = token.trim().charAt(token.trim().length() - 1);
			if (end < upper.length() && isWordChar(last) && isWordChar(upper.charAt(end)))
				continue;
			return new int[] { start, end };
		}
	}

	/**
	 * Returns true if s holds the token as whole words, e.g. hasToken("SIZE 10M REUSE", "REUSE").
	 */
	public static boolean hasToken(String s, String token) {
		return indexOfToken(s, token) > -1;
	}

	/**
	 * Returns true if s holds the string anywhere, ignoring case.
	 */
	public static boolean hasString(String s, String str) {
		return s != null && str != null && s.toUpperCase().indexOf(str.toUpperCase()) > -1;
	}

	/**
	 * Returns true if s, with its blanks collapsed, starts with the string, ignoring case:
	 * startsWithString("create  or replace FUNCTION f", "CREATE OR REPLACE Function") is true.
	 * The string must end at the end of a word: "CREATE TABLESPACE" does not start with "create
	 * table".
	 */
	public static boolean startsWithString(String s, String str) {
		if (s == null || str == null)
			return false;
		String a = s.trim().replaceAll("\\s+", " ").toUpperCase();
		String b = str.trim().replaceAll("\\s+", " ").toUpperCase();
		return a.startsWith(b) && (a.length() == b.length() || b.length() == 0
				|| !Character.isLetterOrDigit(b.charAt(b.length() - 1)) || !isIdentifierChar(a.charAt(b.length())));
	}

	private static boolean isIdentifierChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}

	/**
	 * Returns the trimmed text after the first occurrence of str (ignoring case), "" if none.
	 */
	public static String getStringAfter(String s, String str) {
		if (s == null || str == null)
			return "";
		int pos = s.toUpperCase().indexOf(str.toUpperCase());
		return pos < 0 ? "" : s.substring(pos + str.length()).trim();
	}

	/**
	 * Returns the text before the first occurrence of str (ignoring case), s if none.
	 */
	public static String getStringBefore(String s, String str) {
		if (s == null || str == null)
			return s;
		int pos = s.toUpperCase().indexOf(str.toUpperCase());
		return pos < 0 ? s : s.substring(0, pos);
	}

	/**
	 * Returns the trimmed text after the first occurrence of the token, "" if none.
	 */
	public static String getStringAfterToken(String s, String token) {
		int[] found = findToken(s, token);
		return found == null ? "" : s.substring(found[1]).trim();
	}

	/**
	 * Returns the text before the first occurrence of the token, s if none.
	 */
	public static String getStringBeforeToken(String s, String token) {
		int pos = indexOfToken(s, token);
		return pos < 0 ? s : s.substring(0, pos);
	}

	/**
	 * Returns the first word of s, "" if none: getFirstToken(" emp(id number)") is "emp". A
	 * leading bracket, comma or semicolon is a word of its own.
	 */
	public static String getFirstToken(String s) {
		if (s == null)
			return "";
		String t = s.trim();
		if (t.length() == 0)
			return "";
		if (DELIMITERS.indexOf(t.charAt(0)) > -1)
			return t.substring(0, 1);
		int i = 0;
		boolean quoted = false;
		while (i < t.length()) {
			char c = t.charAt(i);
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && (Character.isWhitespace(c) || DELIMITERS.indexOf(c) > -1))
				break;
			i++;
		}
		return t.substring(0, i);
	}

	/**
	 * Returns the last blank-separated word of s, "" if none.
	 */
	public static String getLastToken(String s) {
		if (s == null)
			return "";
		String[] words = s.trim().split("\\s+");
		return words[words.length - 1];
	}

	/**
	 * Returns the word after the token, "" if none: getTokenAfter("SIZE 10M", "SIZE") is "10M".
	 */
	public static String getTokenAfter(String s, String token) {
		if (!hasToken(s, token))
			return "";
		return getFirstToken(getStringAfterToken(s, token));
	}

	/**
	 * Returns the word before the token, "" if none: getTokenBefore("ENABLE ROW MOVEMENT",
	 * "ROW MOVEMENT") is "ENABLE".
	 */
	public static String getTokenBefore(String s, String token) {
		int pos = indexOfToken(s, token);
		if (pos < 0)
			return "";
		String before = s.substring(0, pos).trim();
		return before.length() == 0 ? "" : getLastToken(before);
	}

	/**
	 * Returns s without its first word, trimmed.
	 */
	public static String cutFirstToken(String s) {
		if (s == null)
			return "";
		String t = s.trim();
		return t.substring(getFirstToken(t).length()).trim();
	}

	/**
	 * Returns s without its first blank-separated word and the blanks after it; the rest keeps its
	 * layout.
	 */
	public static String cutFirstToken2(String s) {
		if (s == null)
			return "";
		int i = 0;
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
		while (i < s.length() && !Character.isWhitespace(s.charAt(i)))
			i++;
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
		return s.substring(i);
	}

	/**
	 * Returns s without the token when s starts with it, trimmed; else s.
	 */
	public static String cutTokenFromFront(String s, String token) {
		if (s == null)
			return "";
		int[] found = findToken(s, token);
		if (found != null && s.substring(0, found[0]).trim().length() == 0)
			return s.substring(found[1]).trim();
		return s;
	}

	/**
	 * Returns the name without its double quotes, trimmed and without a closing semicolon:
	 * getName("\"HR\".\"EMP\"") is "HR.EMP".
	 */
	public static String getName(String s) {
		if (s == null)
			return "";
		String t = s.trim();
		if (t.endsWith(";"))
			t = t.substring(0, t.length() - 1).trim();
		return removeQuotes(t);
	}

	/**
	 * Returns s without double quotes.
	 */
	public static String removeQuotes(String s) {
		return s == null ? null : s.replace("\"", "");
	}

	/**
	 * Returns the name at the start of s: text enclosed in open/close (without them) or a word,
	 * with dotted parts joined: getFirstName("\"HR\".emp x", '"', '"') is "HR.emp".
	 */
	public static String getFirstName(String s, char open, char close) {
		if (s == null)
			return "";
		String t = s.trim();
		StringBuilder name = new StringBuilder();
		int i = 0;
		while (i < t.length()) {
			if (t.charAt(i) == open) {
				int end = t.indexOf(close, i + 1);
				if (end < 0)
					end = t.length();
				name.append(t, i + 1, end);
				i = Math.min(end + 1, t.length());
			} else {
				int start = i;
				while (i < t.length() && t.charAt(i) != '.' && t.charAt(i) != open
						&& !Character.isWhitespace(t.charAt(i)) && DELIMITERS.indexOf(t.charAt(i)) < 0)
					i++;
				name.append(t, start, i);
			}
			if (i < t.length() && t.charAt(i) == '.') {
				name.append('.');
				i++;
			} else {
				break;
			}
		}
		return name.toString();
	}

	/**
	 * Returns the name after the token (see getFirstName), "" if the token is missing.
	 */
	public static String getNameAfterToken(String s, String token, char open, char close) {
		if (!hasToken(s, token))
			return "";
		return getFirstName(getStringAfterToken(s, token), open, close);
	}

	/**
	 * Returns the name after the token, without its double quotes (it may hold blanks when
	 * quoted), "" if none.
	 */
	public static String getQuotedNameAfterToken(String s, String token) {
		return getNameAfterToken(s, token, '"', '"');
	}

	/**
	 * Returns the text between the first '(' and the last ')', s if there are none.
	 */
	public static String getValBetweenBrackets(String s) {
		if (s == null)
			return "";
		int open = s.indexOf('(');
		int close = s.lastIndexOf(')');
		if (open < 0 || close < open)
			return s;
		return s.substring(open + 1, close);
	}

	/**
	 * Returns the text inside the n-th (from 1) outer pair of brackets, "" if there is none:
	 * getValBetweenBrackets("a (b (c)) (d)", 2) is "d".
	 */
	public static String getValBetweenBrackets(String s, int n) {
		int[] pair = findBrackets(s, n);
		return pair == null ? "" : s.substring(pair[0] + 1, pair[1]);
	}

	/**
	 * Returns the text after the n-th (from 1) outer pair of brackets, "" if there is none.
	 */
	public static String getValAfterBrackets(String s, int n) {
		int[] pair = findBrackets(s, n);
		return pair == null ? "" : s.substring(pair[1] + 1);
	}

	/**
	 * Returns the indexes of the opening and closing bracket of the n-th outer pair (an
	 * unclosed one ends at the end of s), or null; brackets within single quotes do not count.
	 */
	private static int[] findBrackets(String s, int n) {
		if (s == null)
			return null;
		int depth = 0;
		int count = 0;
		int open = -1;
		boolean inString = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'')
				inString = !inString;
			else if (inString)
				continue;
			else if (c == '(') {
				if (depth == 0) {
					count++;
					open = i;
				}
				depth++;
			} else if (c == ')' && depth > 0) {
				depth--;
				if (depth == 0 && count == n)
					return new int[] { open, i };
			}
		}
		if (depth > 0 && count == n)
			return new int[] { open, s.length() };
		return null;
	}

	/**
	 * Returns true if s opens more brackets than it closes.
	 */
	public static boolean hasOpenBracket(String s) {
		int depth = 0;
		for (int i = 0; s != null && i < s.length(); i++) {
			if (s.charAt(i) == '(')
				depth++;
			else if (s.charAt(i) == ')')
				depth--;
		}
		return depth > 0;
	}

	/**
	 * Returns true if s holds both an opening and a closing bracket.
	 */
	public static boolean hasCloseAndOpenBrackets(String s) {
		return s != null && s.indexOf('(') > -1 && s.indexOf(')') > -1;
	}

	/**
	 * Returns true if s ends with an opening bracket.
	 */
	public static boolean endsWithOpenBracket(String s) {
		return s != null && s.trim().endsWith("(");
	}

	/**
	 * Returns the text between '[' and ']' (a name as SQL Server writes it), else s, trimmed.
	 */
	public static String getValBetweenSquareBrackets(String s) {
		if (s == null)
			return "";
		int open = s.indexOf('[');
		int close = s.indexOf(']', open + 1);
		if (open < 0 || close < 0)
			return s.trim();
		return s.substring(open + 1, close).trim();
	}

	/**
	 * Returns the text between the first and the last single quote, else s.
	 */
	public static String getValBetweenQuotationMarks(String s) {
		return between(s, '\'');
	}

	/**
	 * Returns the text between the first and the last single quote, else s.
	 */
	public static String getValBetweenQuotes(String s) {
		return between(s, '\'');
	}

	/**
	 * Returns the text between the first and the last double quote, else s.
	 */
	public static String getValBetweenDoubleQuotes(String s) {
		return between(s, '"');
	}

	private static String between(String s, char quote) {
		if (s == null)
			return "";
		int open = s.indexOf(quote);
		int close = s.lastIndexOf(quote);
		if (open < 0 || close <= open)
			return s;
		return s.substring(open + 1, close);
	}

	/**
	 * Returns the text after the first c, s if none: getValAfterCharacter("HR.EMP", '.') is "EMP".
	 */
	public static String getValAfterCharacter(String s, char c) {
		if (s == null)
			return "";
		int pos = s.indexOf(c);
		return pos < 0 ? s : s.substring(pos + 1);
	}

	/**
	 * Returns the text before the first c, "" if none: getValBeforeCharacter("HR.EMP", '.') is
	 * "HR".
	 */
	public static String getValBeforeCharacter(String s, char c) {
		if (s == null)
			return "";
		int pos = s.indexOf(c);
		return pos < 0 ? "" : s.substring(0, pos);
	}

	/**
	 * Returns s without its leading blanks.
	 */
	public static String trimLeft(String s) {
		if (s == null)
			return "";
		int i = 0;
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
		return s.substring(i);
	}

	/**
	 * Replaces every occurrence of the literal text a with b.
	 */
	public static String replaceAll(String s, String a, String b) {
		return s == null ? null : s.replace(a, b);
	}
}
