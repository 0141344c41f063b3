package oracle.dbtools.crest.swingui.wizards.metadata.connection;

public enum OracleConnectionType
{
    /**
     * The BASIC and ADVANCED labels come from the message bundle when the enum initialises, while
     * TNS is fixed. toString returns the label, so use name() for a stable identifier.
     */
    BASIC(Messages.getString("OracleConnectionType.0")), TNS("TNS"), LDAP(Messages.getString("OracleConnectionType.2")), ADVANCED(Messages.getString("OracleConnectionType.3")); //$NON-NLS-2$ //$NON-NLS-1$

    private String m_label;

    /**
     * Create a connection type for the supplied label.
     *
     * @param label
     *            The label.
     */
    OracleConnectionType(String label) {
        m_label = label;
    }

    public String toString() {
        return m_label;
    }
}
