/*
 * Finds a directory-server list in an ldap.ora-style file and queries those servers over JNDI for
 * naming contexts and database service entries. getLDAPServers locates the file with getLDAPFile
 * and parses it with getLDAPServerEntries, giving "host:port[:port]" strings. Those strings feed
 * getLDAPContexts and getOrclServiceEntries, which split them with stripLdapHost and
 * stripLdapPort. getOrclServiceEntries also fills the static dbServices cache that getEntry reads,
 * so getEntry returns null until a service search has run.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/* Helper which reads connection parameters from LDAP servers */
public class LDAPHelper
{
    private static final String NETWORK_ADMIN_PATH = File.separator + "network" + File.separator + "admin";
    private static final String LDAP_ADMIN_PATH = File.separator + "ldap" + File.separator + "admin";
    
    // search filter to find ldap.ora file    
    private static FilenameFilter filter = new FilenameFilter() {
        public boolean accept(File dir, String name)
        {
            // Matching ignores case, so ".LDAP", "ldap.ora" and "LDAP.ORA" are all accepted.
            return name.equalsIgnoreCase(".ldap") || name.toLowerCase().startsWith("ldap.");
        }
    };
    
	// ldap search filters
	private static final String LDAP_DB_FILTER = "(&(|(objectClass=orclNetService)(objectClass=orclService)(objectClass=orclDBServer))(objectClass=*))";
	private static final String LDAP_CONTEXT_FILTER = "(objectClass=orclContext)";
    
	/**
	 * Shared by every caller and replaced on each service search, so getEntry only sees the last
	 * search's results.
	 */
	private static Map<String, TCPTNSEntry> dbServices = null;

	public static final String ENV_OH = "ORACLE_HOME";
	public static final String ENV_TA = "TNS_ADMIN";
	public static final String ENV_LA = "LDAP_ADMIN";

	/**
	 * ldapServer must contain a colon; "dir.example:389:636" gives host "dir.example" and port
	 * "389", and the third field is ignored. The returned names are the cn values in search order.
	 */
	public static ArrayList<String> getOrclServiceEntries(String ldapServer, String ldapContext) throws Exception
	{
		ArrayList<String> dbns = new ArrayList<String>();

		try
		{
			//Create the initial directory context
			Hashtable env = new Hashtable();
			// Simple authentication is requested, but no principal or credentials are set.
			env.put(Context.SECURITY_AUTHENTICATION, "simple");

			String ldapHost = stripLdapHost(ldapServer);
			String ldapPort = stripLdapPort(ldapServer);

			String ldapURL = new String("ldap://" + ldapHost + ":" + ldapPort);

			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			env.put(Context.PROVIDER_URL, ldapURL);
			DirContext ctx = new InitialDirContext(env);
			try
			{

			// create search controls
			String[] attrIDs = { "cn", "orclsid", "orcldbglobalname", "orclnetdescstring" };
			SearchControls constraints = new SearchControls();
			constraints.setReturningAttributes(attrIDs);

			// specify searching whole subtree 
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			//Search for objects with the chosen filters
			NamingEnumeration results = ctx.search(ldapContext, LDAP_DB_FILTER, constraints);
			if (results != null)
			{
				// The cache is rebuilt, not merged, so entries from an earlier context are
				// dropped. If the search throws, the previous cache stays.
				dbServices = new HashMap<String, TCPTNSEntry>();
				while (results.hasMoreElements())
				{
					SearchResult sr = (SearchResult)results.nextElement();
					Attribute att = sr.getAttributes().get("cn");
					Attribute att_descstring = sr.getAttributes().get("orclnetdescstring");
					// Entries without a descriptor string are left out of both the returned list
					// and the cache.
					if (att_descstring == null)
					{
						continue;
					}
					TCPTNSEntry entry = new TCPTNSEntry(att.get().toString(), att_descstring.get().toString());
					// The cn is the cache key, so a repeated cn replaces the earlier cached entry
					// but is added to the returned list again.
					dbServices.put(att.get().toString(), entry);
					dbns.add(att.get().toString());
				}
			}
			}
			finally
			{
				// Closing in finally releases the connection even when the search or result
				// reading throws.
				ctx.close();
			}

		}
		catch (NamingException ne)
		{
			// Only the message is carried over; the NamingException is not attached as the cause.
			throw new Exception(ne.getMessage());
		}
		return dbns;
	}

	public static TCPTNSEntry getEntry(String dbns)
	{
		// Returns null for a name not found by the last search, or before any search has run.
		return dbServices == null ? null : (TCPTNSEntry)dbServices.get(dbns);
	}

	/**
	 * Same server string format and parsing as getOrclServiceEntries.
	 */
	public static ArrayList<String> getLDAPContexts(String ldapServer) throws Exception
	{
		ArrayList<String> ldapContexts = new ArrayList<String>();

		try
		{

			//Create the initial directory context
			Hashtable env = new Hashtable();
			env.put(Context.SECURITY_AUTHENTICATION, "simple");

			String ldapHost = stripLdapHost(ldapServer);
			String ldapPort = stripLdapPort(ldapServer);

			String ldapURL = new String("ldap://" + ldapHost + ":" + ldapPort);

			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			env.put(Context.PROVIDER_URL, ldapURL);
			DirContext ctx = new InitialDirContext(env);
			try
			{

			// create search controls
			String[] attrIDs = { "cn", "DN" };
			SearchControls constraints = new SearchControls();
			constraints.setReturningAttributes(attrIDs);
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			//Search for objects with those matching attributes
			NamingEnumeration results = ctx.search(ctx.getNameInNamespace(), LDAP_CONTEXT_FILTER, constraints);
			if (results != null)
			{
				while (results.hasMoreElements())
				{
					// collect the full distinguished name of each context
					SearchResult rs = (SearchResult)results.nextElement();
					String dn = rs.getNameInNamespace();
					if (dn != null)
					{
						ldapContexts.add(dn);
					}
				}
			}
			}
			finally
			{
				ctx.close();
			}

		}
		catch (NamingException ne)
		{
			throw new Exception(ne.getMessage());
		}
		return ldapContexts;
	}

	/**
	 * Returns null, not an empty list, when reading fails. That includes the case where no
	 * candidate directory holds a matching file, because getLDAPFile then builds a File from a
	 * null path.
	 */
	public static ArrayList<String> getLDAPServers()
	{
		ArrayList<String> ldapServers = null;
		try
		{
			File ldapFile = getLDAPFile();
			if (ldapFile != null)
			{
				ldapServers = getLDAPServerEntries(ldapFile);
			}
		}
		catch (Exception e)
		{
		}
		return ldapServers;
	}

	// Try and find the correct ldap.ora file depending on which environment variables are set
	private static File getLDAPFile()
	{
		//    Search precedence is as follows: 
		//    
		//    $HOME, 
		//    /etc (not on Windows), 
		//    $LDAP_ADMIN, 
		//    $JDBC_DRIVER_HOME/ldap/admin, 
		//    $ORACLE_HOME/ldap/admin, 
		//    $TNS_ADMIN 
		//    $JDBC_DRIVER_HOME/network/admin, 
		//    $ORACLE_HOME/network/admin

		String _oracleHome = System.getenv(ENV_OH);
		String _ladmin = System.getenv(ENV_LA);
		String _tnsAdmin = System.getenv(ENV_TA);
		String _jdbcHome = System.getProperty("jdbc.driver.home");
		String _home = System.getProperty("user.home");

		String rightPath = null;

		// The first directory that holds a matching file wins; every later check runs only while
		// rightPath is still null.
		if (checkForLDAP(_home))
		{
			rightPath = _home;
		}
		boolean isWindows = PlatformUtils.isWindows();
		// /etc is never checked on Windows.
		if (!isWindows && rightPath == null && checkForLDAP("/etc"))
		{
			rightPath = "/etc";
		}
		if ((rightPath == null) && checkForLDAP(_ladmin))
		{
			rightPath = _ladmin;
		}
		if (_jdbcHome != null && (rightPath == null) && checkForLDAP(_jdbcHome + LDAP_ADMIN_PATH))
		{
			rightPath = _jdbcHome + LDAP_ADMIN_PATH;
		}
		if (_oracleHome != null && (rightPath == null) && checkForLDAP(_oracleHome + LDAP_ADMIN_PATH))
		{
			rightPath = _oracleHome + LDAP_ADMIN_PATH;
		}
		if (_tnsAdmin != null && (rightPath == null) && checkForLDAP(_tnsAdmin))
		{
			rightPath = _tnsAdmin;
		}
		if (_jdbcHome != null && (rightPath == null) && checkForLDAP(_jdbcHome + NETWORK_ADMIN_PATH))
		{
			rightPath = _jdbcHome + NETWORK_ADMIN_PATH;
		}
		if (_oracleHome != null && (rightPath == null) && checkForLDAP(_oracleHome + NETWORK_ADMIN_PATH))
		{
			rightPath = _oracleHome + NETWORK_ADMIN_PATH;
		}
		// windows paths from here
		if (rightPath == null && isWindows)
		{
			String oracleHome = null;
			if (oracleHome != null)
			{
				rightPath = oracleHome + NETWORK_ADMIN_PATH;
			}
		}
		// rightPath is the directory that passed checkForLDAP, so getLDAPServerEntries reads the
		// matching files inside it.
		return new File(rightPath);
	}

	private static ArrayList<String> getLDAPServerEntries(File file)
	{
		ArrayList<String> ldapServers = new ArrayList<String>();
		// For a directory, every filtered child is read recursively and the results are
		// concatenated in listing order.
		if (file != null && file.exists() && file.isDirectory())
		{
			File[] nestedFileList = file.listFiles(filter);
			for (File nestedFile : nestedFileList)
			{
				ldapServers.addAll(getLDAPServerEntries(nestedFile));
			}
		}
		else
		{
			if (file != null && file.exists())
			{
				// should be ldap.ora or .ldap file here
				try (BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(new FileInputStream(file))))
				{
					String line = "";
					while ((line = bufferedreader.readLine()) != null)
					{

						//DIRECTORY_SERVERS= (ldap.example:389:636)
						if (line.startsWith("DIRECTORY_SERVERS"))
						{
							// Takes the text between the first "(" and the first ")", so
							// "DIRECTORY_SERVERS= (a:389:636, b:389)" yields "a:389:636" and "
							// b:389". The leading space is kept here and trimmed later by
							// stripLdapHost.
							String servers = line.substring(line.indexOf("(") + 1, line.indexOf(")"));
							StringTokenizer st = new StringTokenizer(servers, ",");
							while (st.hasMoreTokens())
							{
								ldapServers.add(st.nextToken());
							}
						}
					}
				}
				catch (FileNotFoundException e)
				{
					// ok
				}
				catch (IOException e)
				{
					// ok
				}
			}
		}
		return ldapServers;
	}

	/**
	 * True only when the path exists and lists at least one matching name. A null path, such as an
	 * unset variable, gives false.
	 */
	private static boolean checkForLDAP(String tnsPath)
	{
		boolean result = false;
		if (tnsPath != null)
		{
			File strPath = new File(tnsPath);
			if (strPath.exists() && strPath.listFiles(filter).length > 0)
			{
				result = true;
			}
		}
		return result;
	}

	public static String stripLdapHost(String serverName)
	{
		// Trimmed text before the first colon; "dir.example:389:636" gives "dir.example". Needs at
		// least one colon.
		return serverName.substring(0, serverName.indexOf(":")).trim();
	}

	public static String stripLdapPort(String serverName)
	{
		// With no colon, indexOf returns -1, so the whole string is used as the port.
		String left = serverName.substring(serverName.indexOf(":") + 1);
		String port = left;
		if (left.indexOf(":") != -1)
		{
			// Cuts at the next colon, so "h:389:636" and "h:389" both give "389".
			port = left.substring(0, left.indexOf(":"));
		}
		return port.trim();
	}


}
