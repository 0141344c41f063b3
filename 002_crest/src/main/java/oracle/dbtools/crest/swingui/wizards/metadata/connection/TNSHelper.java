/*
 * Finds the directory that holds tnsnames files, parses them into TCPTNSEntry name and descriptor
 * pairs, and caches the result in static state shared by all callers. getTNSEntries() drives the
 * flow: getTNSFileContent picks the first candidate directory, and isDirty compares file
 * timestamps with those recorded in lastModified. The cache is emptied and the files reparsed only
 * when something changed. Parsing records fresh timestamps, so a later call with no file changes
 * reuses the cached list. getEntry reads that cache, so getTNSEntries() must run first.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.util.WinRegistry;

public class TNSHelper
{


	/**
	 * Environment variable names read when searching for the tnsnames directory.
	 */
	public final static String ENV_OH = "ORACLE_HOME";
	public final static String ENV_TA = "TNS_ADMIN";
	private static final String NETWORK_ADMIN_PATH = File.separator + "network" + File.separator + "admin";
	/**
	 * Entries from the last parse; null until getTNSEntries() first runs, emptied by
	 * getTNSFileContent when files change, then refilled.
	 */
	private static ArrayList<TCPTNSEntry> s_entries = null;
	/**
	 * Last-modified time of each tnsnames file seen, keyed by its path string; filled by
	 * updateTimeStamps and pruned by isDirty.
	 */
	private static HashMap<String,Long> lastModified = new HashMap<String,Long>();
	/**
	 * Accepts, ignoring case, a file named exactly .tnsnames or any name starting tnsnames., such
	 * as tnsnames.ora.
	 */
	private static FilenameFilter filter = new FilenameFilter()
	{
		@Override
		public boolean accept(File file, String s)
		{
			return s.equalsIgnoreCase(".tnsnames") || s.toLowerCase().startsWith("tnsnames.");
		}

	};

	/**
	 * Check Windows registry for the ORACLE_HOME setting
	 *
	 * @return ORACLE_HOME from registry (or null if not present, or run on
	 *         non-Windows machine)
	 */
	public static String getOracleHomeFromRegistry()
	{
		String oracle_home = null;
		if (PlatformUtils.isWindows())
			try
			{
				byte[] bytes = null;
				String oracleKeyPath = "Software\\Oracle";

				WinRegistry registry = new WinRegistry();
				// HKEY_LOCAL_MACHINE
				List<String> keys = registry.getKeys(-2147483646, oracleKeyPath);

				// Each subkey of Software\Oracle is tried in turn, and the first with a non-empty
				// ORACLE_HOME value wins.
				if (keys != null)
					for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();)
					{
						String key = iterator.next();

						// HKEY_LOCAL_MACHINE, KEY_READ
						int keyHandle = registry.openKey(-2147483646, oracleKeyPath + "\\" + key, 131097);
						if (keyHandle > -1)
						{
							try
							{
								bytes = registry.readValue(keyHandle, ENV_OH);
								if (bytes != null && bytes.length > 0)
								{
									oracle_home = WinRegistry.parseValue(bytes);
									break;
								}
							}
							finally
							{
								// Runs in finally so the handle is released even when reading
								// throws or the loop breaks.
								registry.closeKey(keyHandle);
							}
						}

					}
			}

			catch (Exception ex)
			{
				// Any registry failure is treated the same as no ORACLE_HOME found.
				oracle_home = null;
			}
		return oracle_home;
	}

	/**
	 * True when the path exists and holds at least one file the filter accepts.
	 */
	private static boolean checkForTns(String path)
	{
		File file = new File(path);
		boolean isValid = false;

		if (file.exists())
		{
			File[] fileMatch = file.listFiles(filter);
			if (fileMatch.length > 0)
			{
				isValid = true;
			}
		}
		return isValid;
	}

	/**
	 * Picks the first match in this order: user home, /etc on non-Windows, TNS_ADMIN,
	 * jdbc.driver.home and ORACLE_HOME each plus network/admin, then the registry ORACLE_HOME on
	 * Windows, the one candidate not checked for tnsnames files. Returns null when none apply.
	 * Throws when nothing changed since the last parse, which tells the caller to keep its cached
	 * list.
	 */
	private static File getTNSFileContent(boolean isNew) throws Exception
	{
		String oracleHome = System.getenv().get(ENV_OH);
		String tnsAdmin = System.getenv().get(ENV_TA);
		String jdbcDriverHome = System.getProperty("jdbc.driver.home");
		String userHome = System.getProperty("user.home");
		String tnsDir = null;
		if (checkForTns(userHome))
		{
			tnsDir = userHome;
		}
		boolean isW = PlatformUtils.isWindows();
		if ((!isW) && (tnsDir == null) && checkForTns("/etc"))
		{
			tnsDir = "/etc";
		}
		if (tnsAdmin != null && tnsDir == null && checkForTns(tnsAdmin))
		{
			tnsDir = tnsAdmin;
		}
		if (jdbcDriverHome != null && tnsDir == null && checkForTns(jdbcDriverHome + NETWORK_ADMIN_PATH))
		{
			tnsDir = jdbcDriverHome + NETWORK_ADMIN_PATH;
		}
		if (oracleHome != null && tnsDir == null && checkForTns(oracleHome + NETWORK_ADMIN_PATH))
		{
			tnsDir = oracleHome + NETWORK_ADMIN_PATH;
		}
		if (tnsDir == null && isW)
		{
			String oracleHomeFromRegistry = getOracleHomeFromRegistry();
			if(oracleHomeFromRegistry!=null){
				tnsDir = oracleHomeFromRegistry
						+ NETWORK_ADMIN_PATH;
			}
		}
		if (tnsDir == null)
		{
			return null;
		}
		if(isDirty(tnsDir)){
			// Emptied here so the caller can refill this same list object after reparsing.
			s_entries = new ArrayList<TCPTNSEntry>();
			return new File(tnsDir);
		}else{
			throw new Exception();
		}
	}
	
	/**
	 * Dirty if any tnsnames file here is new or its timestamp differs from the recorded one.
	 * Recorded files that no longer exist, from any directory, are removed and also make the
	 * result dirty.
	 */
	public static boolean isDirty(String tnsDir){
		File tnsHomeDirectory = new File(tnsDir);
		boolean dirty = false;
		for(File f:tnsHomeDirectory.listFiles(filter)){
			if(lastModified.get(f.toString())==null||lastModified.get(f.toString()).longValue()!=f.lastModified()){
				dirty=true;
			}
		}
		for(Iterator<String> it = lastModified.keySet().iterator(); it.hasNext();){
			if(!new File(it.next()).exists()){
				it.remove();
				dirty=true;
			}
		}
		return dirty;
	}

	/**
	 * Records current timestamps so the next isDirty check sees these files as unchanged.
	 */
	public static void updateTimeStamps(String tnsDir){
		File tnsHomeDirectory = new File(tnsDir);
		for(File f:tnsHomeDirectory.listFiles(filter)){
			lastModified.put(f.toString(),new Long(f.lastModified()));
		}
	}	
	/*
	 * Read TNS entries from the tnsnames.ora content.
	 */
	private static ArrayList<TCPTNSEntry> getTNSEntries(File file) throws IOException
	{
		ArrayList<TCPTNSEntry> entries = new ArrayList<TCPTNSEntry>();
		if ((file != null) && (file.exists()) && (file.isDirectory()))// Load all tnsnames.* files.
		{
			for (File f : file.listFiles(filter))
			{
				entries.addAll(getTNSEntries(f));
			}
			updateTimeStamps(file.toString());
		}
		else
			if ((file != null) && (file.exists()))
			{ // parse the lines to generate TNS entries.
				BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				String str = null;
				int nesting = 0;
				TCPTNSEntry entry = null;
				StringBuilder sb = new StringBuilder();
				String name = null;
				String descriptor = null;
				char c = 0;

				// Lines are joined in sb until their parentheses balance. An entry spread over
				// lines, such as 'A =' followed by '(DESCRIPTION=(ADDRESS=...))', is parsed once
				// nesting returns to 0.
				while ((str = br.readLine()) != null)
				{
					// strip trailing comments
					if (str.indexOf("#") > 0)
					{
						str = str.substring(0, str.indexOf("#"));
					}
					// A line starting with # is skipped whole; a # later in the line was already
					// cut off.
					if (str.indexOf('#') != 0)
					{
						for (int i = 0; i < str.length(); i++)// loop to churn over the line
						{
							c = str.charAt(i);
							if (c == '(')
							{
								nesting++;
							}
							else
								if (c == ')')
								{
									nesting--;
								}
						}
						sb.append(str);
						// a complete entry has balanced parentheses
						if (nesting == 0 && sb.indexOf("=") > 0)
						{
							try
							{
								// Splits at the first '=', so 'PROD = (DESCRIPTION=...)' gives the
								// name PROD and the parenthesised descriptor.
								name = sb.substring(0, sb.indexOf("=")).trim();
								descriptor = sb.substring(sb.indexOf("=") + 1).trim();
								// IFILE includes another file, looked up first relative to this
								// file's directory and then as given. Its entries are added in
								// place, and a missing or unreadable file is ignored.
								if (name.trim().toLowerCase().equals("ifile"))
								{
									try
									{
										String dir = file.getParent() + File.separator;
										File f = new File(dir + descriptor);
										if (!f.exists())
										{
											f = new File(descriptor);
										}
										if (f.exists())
										{
											entries.addAll(getTNSEntries(f));
										}
									}
									catch (Exception e)
									{
										// If we cannot get the included file this is not an error.
									}
									sb.setLength(0);
									continue;
								}
								if ((name.indexOf('(') == -1) && (name.length() > 0) && (descriptor.trim().length() > 0))
								{
                                    TCPTNSEntry sameEntry = null;
									// A descriptor that is just the name of an earlier entry from
									// this call makes an alias: 'P2 = PROD' copies PROD's
									// descriptor. Names match ignoring case, and the last match
									// wins.
									for (TCPTNSEntry e : entries)
									{
										if (e.getName().equalsIgnoreCase(descriptor))
										{
											sameEntry = e;
										}
									}
									if (sameEntry != null)
									{
										entry = new TCPTNSEntry(name, sameEntry.getDescriptor());
									}
									else
									{
										entry = new TCPTNSEntry(name, descriptor);
									}
									entries.add(entry);
									sb.setLength(0);
								}
							}
							catch (Exception e)
							{
							}
						}

					}
				} // end of reader loop
				br.close();
				// Records timestamps for the parsed file's own directory, which for an included
				// file may differ from the chosen one.
				updateTimeStamps(file.getParent());
			}
		return entries;
	} // end of getTNSEntries

	/*
	 * Read the tnsnames.ora file and generate list of TNSEntries.
	 */
	public static ArrayList<TCPTNSEntry> getTNSEntries()
	{
		// Created lazily so getEntry and the fallback below have a list to use.
		if (s_entries == null)
		{
			s_entries = new ArrayList<TCPTNSEntry>();
		}
        // Defaults to the cache, so when nothing changed or no directory is found, the cached list
        // is sorted and returned.
        ArrayList<TCPTNSEntry> entries = s_entries;
		try
		{
			File file = getTNSFileContent(false);
			if (file != null)
			{
				entries = getTNSEntries(file);
			}
		}
		catch (Exception e)
		{
			// If the TNS entries have not changed we will just use the current list.
		}
		// Orders entries by toString using the default locale's Collator.
		Collections.sort(entries, new Comparator<Object>() {
            @Override
            public int compare(Object first, Object second)
            {
                TCPTNSEntry e1 = (TCPTNSEntry) first;
                TCPTNSEntry e2 = (TCPTNSEntry) second;
                Collator collator = Collator.getInstance();
                return collator.compare(e1.toString(), e2.toString());
            }
        });
		// After a reparse, the fresh list is copied into the cache that getTNSFileContent emptied,
		// and the caller receives the fresh list.
		if (s_entries != entries)
		{
			s_entries.addAll(entries);
		}
		return entries;
	} // end of getTNSEntries

	/**
	 * Case-insensitive lookup in the cache; null before any getTNSEntries() call or when no name
	 * matches.
	 */
	public static TCPTNSEntry getEntry(String name)
	{
		if (s_entries == null)
		{
			return null;
		}
		for (TCPTNSEntry e : s_entries)
		{
			if (e.getName().equalsIgnoreCase(name))
			{
				return e;
			}
		}
		return null;
	}

	/**
	 * Prints every entry found, then exits the JVM.
	 */
	public static void main(String[] args) // test routine
	{
		ArrayList<TCPTNSEntry> entries = getTNSEntries();
		for (Iterator<TCPTNSEntry> i = entries.iterator(); i.hasNext();)
		{
			TCPTNSEntry tns = i.next();
			System.out.println(tns.toString());
		}
		System.exit(0);
	}
}
