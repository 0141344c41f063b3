package oracle.dbtools.crest.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads keys and string values of the Windows registry through the system's reg.exe. On other
 * systems nothing is found: getKeys gives null and openKey -1.
 */
public class WinRegistry {

	private static final int HKEY_CURRENT_USER = 0x80000001;
	private static final int HKEY_LOCAL_MACHINE = 0x80000002;

	private final Map<Integer, String> openKeys = new HashMap<Integer, String>();
	private int nextHandle = 1;

	private static boolean isWindows() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	private static String root(int hkey) {
		if (hkey == HKEY_LOCAL_MACHINE) {
			return "HKLM";
		}
		if (hkey == HKEY_CURRENT_USER) {
			return "HKCU";
		}
		return null;
	}

	private static List<String> query(String... args) {
		List<String> lines = new ArrayList<String>();
		try {
			String[] cmd = new String[args.length + 2];
			cmd[0] = "reg";
			cmd[1] = "query";
			System.arraycopy(args, 0, cmd, 2, args.length);
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = r.readLine()) != null) {
				lines.add(line);
			}
			if (p.waitFor() != 0) {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
		return lines;
	}

	/**
	 * @return the names of the sub keys of a key, or null when it cannot be read
	 */
	public List<String> getKeys(int hkey, String key) {
		String root = root(hkey);
		if (!isWindows() || root == null) {
			return null;
		}
		String path = root + "\\" + key;
		List<String> lines = query(path);
		if (lines == null) {
			return null;
		}
		List<String> keys = new ArrayList<String>();
		for (String line : lines) {
			if (line.toUpperCase().startsWith(path.toUpperCase() + "\\")) {
				keys.add(line.substring(path.length() + 1).trim());
			}
		}
		return keys;
	}

	/**
	 * @return a handle for the key, or -1 when it does not exist
	 */
	public int openKey(int hkey, String key, int access) {
		String root = root(hkey);
		if (!isWindows() || root == null || query(root + "\\" + key) == null) {
			return -1;
		}
		int handle = nextHandle++;
		openKeys.put(handle, root + "\\" + key);
		return handle;
	}

	/**
	 * @return the value as null-terminated bytes, or null when the key has no such value
	 */
	public byte[] readValue(int handle, String name) {
		String path = openKeys.get(handle);
		if (path == null) {
			return null;
		}
		List<String> lines = query(path, "/v", name);
		if (lines == null) {
			return null;
		}
		for (String line : lines) {
			String[] parts = line.trim().split("\\s{2,}|\\t", 3);
			if (parts.length == 3 && parts[0].equalsIgnoreCase(name)) {
				return (parts[2] + "\0").getBytes(StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	public void closeKey(int handle) {
		openKeys.remove(handle);
	}

	/**
	 * @return the text of a value read by readValue, without its terminating zero
	 */
	public static String parseValue(byte[] bytes) {
		String s = new String(bytes, StandardCharsets.UTF_8);
		int end = s.indexOf('\0');
		return end >= 0 ? s.substring(0, end) : s;
	}
}
