package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One net service name of a tnsnames file or a directory: its alias and its connect descriptor,
 * e.g. (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=orcl))).
 * The first TCP address gives host and port; CONNECT_DATA gives the SID or the service name.
 */
public class TCPTNSEntry
{
    private final String name;
    private final String descriptor;
    private final String hostname;
    private final String portno;
    private final String sid;
    private final String servicename;

    public TCPTNSEntry(String name, String descriptor)
    {
        this.name = name;
        this.descriptor = descriptor;
        this.hostname = value("HOST");
        String port = value("PORT");
        this.portno = port != null ? port : "1521";
        this.sid = value("SID");
        this.servicename = value("SERVICE_NAME");
    }

    /**
     * The value of the first (KEY=value) pair of the descriptor, ignoring case and blanks.
     */
    private String value(String key)
    {
        if (descriptor == null)
            return null;
        Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^()]*?)\\s*\\)", Pattern.CASE_INSENSITIVE).matcher(descriptor);
        return m.find() ? m.group(1) : null;
    }

    public String getName()
    {
        return name;
    }

    public String getDescriptor()
    {
        return descriptor;
    }

    public String getHostname()
    {
        return hostname;
    }

    public String getPortno()
    {
        return portno;
    }

    public String getSid()
    {
        return sid;
    }

    public String getServicename()
    {
        return servicename;
    }

    /**
     * The thin driver's URL: host:port:SID, else host:port/service, else the whole descriptor.
     */
    public String getJDBCUrl()
    {
        if (hostname != null && sid != null)
            return "jdbc:oracle:thin:@" + hostname + ":" + portno + ":" + sid;
        if (hostname != null && servicename != null)
            return "jdbc:oracle:thin:@" + hostname + ":" + portno + "/" + servicename;
        return "jdbc:oracle:thin:@" + descriptor;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
