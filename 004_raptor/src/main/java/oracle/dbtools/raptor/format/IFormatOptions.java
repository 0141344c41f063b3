/*
 * Read-only view of the layout options a format can offer: header row, line terminator, delimiter
 * and enclosures. Each group pairs an is...Supported check with its value getters and the key that
 * names it in configuration.
 */
package oracle.dbtools.raptor.format;

public interface IFormatOptions {

    // header
    public boolean isHeaderOptionSupported();
    public boolean isHeader();
    public String getHeaderConfigKey();

    // line terminator
    public boolean isLineTerminatorSupported();
    public String getLineTerminator();
    public String getLineTerminatorConfigKey();

    // delimiter
    public boolean isDelimiterSupported();
    /**
     * Separates a format that uses a delimiter at all from one that lets the user change it.
     */
    public boolean isDelimiterConfigurable();
    public String getDefaultDelimiter();
    public String getDelimiter();
    public String getDelimiterConfigKey();

    // enclosures
    public boolean isEnclosuresSupported();
    public boolean isEnclosed();
    public String getEnclosureLeft();
    public String getEnclosureRight();
    public String getEnclosuresConfigKey();
    public String getEnclosureLeftConfigKey();
    public String getEnclosureRightConfigKey();
    
}
