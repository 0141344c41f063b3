/* Stand-in for the IDE host's oracle.javatools.util.Pair: two values held together. */
package oracle.javatools.util;

public class Pair<F, S> {
	public F first;
	public S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public F getFirst() {
		return first;
	}

	public S getSecond() {
		return second;
	}

	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
