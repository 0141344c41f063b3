/*
 * Holds one grammar rule as a head name and its right-hand symbols. Ordering, equality and hashing
 * all compare the toString text, so two separate objects with the same head and symbols are equal
 * and sort together.
 */
package oracle.dbtools.parser;

import java.util.Arrays;

/**
 * A grammar rule: head -> rhs[0] rhs[1] ... Terminals are written in quotes, as 'SELECT' or ','.
 */
public class RuleTuple implements Comparable<RuleTuple> {
	public String head;
	public String[] rhs;

	public RuleTuple(String head, String[] rhs) {
		this.head = head;
		this.rhs = rhs;
	}

	public int compareTo(RuleTuple o) {
		return toString().compareTo(o.toString());
	}

	public boolean equals(Object o) {
		return o instanceof RuleTuple && toString().equals(o.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder(head).append(':');
		for (final String s : rhs)
			sb.append(' ').append(s);
		return sb.toString();
	}

	/**
	 * Copies the symbols from index k on; with rhs {a, b, c}, tail(1) gives {b, c} and tail(3) an
	 * empty array.
	 */
	String[] tail(int k) {
		return Arrays.copyOfRange(rhs, k, rhs.length);
	}
}
