package oracle.dbtools.parser;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.util.Service;

/**
 * The chart of a CYK parse. The cell of the token range [x,y) is kept under Service.pair(x,y);
 * each of its entries is Service.pair(split, symbol), where split is the position at which the
 * symbol's two halves meet, or x for a symbol read from one token.
 */
public class Matrix {
	final CYK cyk;
	private final Map<Integer, int[]> cells = new HashMap<Integer, int[]>();
	private int size = 0;

	public Matrix(CYK cyk) {
		this.cyk = cyk;
	}

	public void put(int xy, int[] entries) {
		cells.put(xy, entries);
		size = Math.max(size, Service.Y(xy));
	}

	public int[] get(int x, int y) {
		return cells.get(Service.pair(x, y));
	}

	/**
	 * The number of tokens: the end of the rightmost cell.
	 */
	public int size() {
		return size;
	}

	public boolean contains(int x, int y, int symbol) {
		final int[] entries = get(x, y);
		if (entries != null)
			for (final int e : entries)
				if (Service.Y(e) == symbol)
					return true;
		return false;
	}
}
