package oracle.dbtools.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * Small helpers shared by the parsers: reading text files and resources, and packing two numbers
 * into one (a position and a grammar symbol, or the two ends of a token range).
 */
public class Service {

	/**
	 * Reads a resource that lies beside the class, as UTF-8 text.
	 */
	public static String readFile(Class<?> c, String name) throws IOException {
		final InputStream is = c.getResourceAsStream(name);
		if (is == null)
			throw new FileNotFoundException(name);
		return read(is);
	}

	/**
	 * Reads a file of the file system, as UTF-8 text.
	 */
	public static String readFile(String path) throws IOException {
		return read(new FileInputStream(path));
	}

	private static String read(InputStream is) throws IOException {
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buf = new byte[8192];
			int n;
			while ((n = is.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toString("UTF-8");
		} finally {
			is.close();
		}
	}

	/**
	 * Packs x (below 32768) into the high half and y (below 65536) into the low half of an int.
	 */
	public static int pair(int x, int y) {
		return (x << 16) | (y & 0xFFFF);
	}

	public static int X(int pair) {
		return pair >>> 16;
	}

	public static int Y(int pair) {
		return pair & 0xFFFF;
	}

	public static long lPair(int x, int y) {
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}

	public static int lX(long pair) {
		return (int) (pair >>> 32);
	}

	public static int lY(long pair) {
		return (int) pair;
	}

	/**
	 * Pairs each symbol with the position x, as a chart cell holds them.
	 */
	public static int[] toArray(Collection<Integer> symbols, int x) {
		final int[] ret = new int[symbols.size()];
		int i = 0;
		for (final int s : symbols)
			ret[i++] = pair(x, s);
		return ret;
	}

	/**
	 * Prints the text indented by two spaces a level.
	 */
	public static void identln(int level, String text) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < level; i++)
			sb.append("  ");
		System.out.println(sb.append(text));
	}
}
