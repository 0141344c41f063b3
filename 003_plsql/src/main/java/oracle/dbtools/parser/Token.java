package oracle.dbtools.parser;

/**
 * Kinds of lexical tokens. AUXILIARY marks a token that the caller inserted, not one read from text.
 */
public enum Token {
	IDENTIFIER, DQUOTED_STRING, QUOTED_STRING, DIGITS, OPERATION, AUXILIARY, COMMENT, LINE_COMMENT, WS
}
