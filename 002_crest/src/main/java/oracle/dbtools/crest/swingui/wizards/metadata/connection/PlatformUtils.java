package oracle.dbtools.crest.swingui.wizards.metadata.connection;

/**
 * Utility class to divide users into broad categories, and test for specific versions. More specific functionality should be directly inserted into platform-specific classes rather than being centralized here.
 *
 * <p>
 * Platform detection is done as follows: <ul> <li>Apple Macintosh: OS name starts with "Mac OS X".</li>
 * <li>Microsoft Windows: OS name starts with "Windows".</li> <li>Linux: OS name starts with "Linux".</li>
 * </ul>
 * All other environments are classified as unknown.
 *
 */
public class PlatformUtils {
    /**
     * Never null after class initialisation, because missing system properties become "".
     */
    private static String _osName;
    private static String _osVersion;

    public static final int OS_UNKNOWN = 0;
    public static final int OS_LINUX = 1;
    // by definition, OS_MAC + n indicates the version OS_MAC_PANTHER + (n-1),
    // i.e., n = 1 for 10.3, and n = 2 for 10.4, etc.
    // Note that this means that versions 10.5 and higher are not IDed explicitly.
    public static final int OS_MAC = 2;
    public static final int OS_MAC_PANTHER = 3;
    public static final int OS_MAC_TIGER = 4;
    public static final int OS_WINDOWS = 5;
    public static final int OS_WINDOWS_NT = 6;
    public static final int OS_WINDOWS_2K = 7;
    public static final int OS_WINDOWS_XP = 8;
    private static final int OS_WINDOWS_VISTA = 9;
    /**
     * All Mac values (2 to 4) lie below OS_WINDOWS, and every Windows value is at or above it.
     * isMac, isWindows and the isAtLeast checks depend on this order, so new constants must keep
     * it.
     */
    private static int _platform = OS_UNKNOWN;

    static {
        _osName = System.getProperty("os.name");
        if (_osName == null)
            _osName = "";
        _osVersion = System.getProperty("os.version");
        if (_osVersion == null)
            _osVersion = "";
        // The name is matched case-insensitively, but the version prefix is case-sensitive.
        String osNameLower = _osName.toLowerCase();

        if (osNameLower.startsWith("linux"))
            _platform = PlatformUtils.OS_LINUX;
        else if (osNameLower.startsWith("mac os x"))
        {
            // The version is matched by prefix. "10.4.11" gives OS_MAC_TIGER, while "10.10"
            // matches neither prefix and gives OS_MAC.
            if (_osVersion.startsWith("10.4")) {
                _platform = PlatformUtils.OS_MAC_TIGER;
            } else if (_osVersion.startsWith("10.3")) {
                _platform = PlatformUtils.OS_MAC_PANTHER;
            } else {
                _platform = PlatformUtils.OS_MAC;
            }
        } else if (osNameLower.startsWith("windows")) {
            // Specific names are tried first. Any other Windows name maps to OS_WINDOWS_VISTA when
            // its major version is 6 or more, e.g. "Windows 7", else to OS_WINDOWS, the lowest.
            if (osNameLower.startsWith("windows xp"))
                _platform = PlatformUtils.OS_WINDOWS_XP;
            else if (osNameLower.startsWith("windows 2000"))
                _platform = PlatformUtils.OS_WINDOWS_2K;
            else if (osNameLower.startsWith("windows nt"))
                _platform = PlatformUtils.OS_WINDOWS_NT;
            else if (osNameLower.startsWith("windows vista"))
                _platform = PlatformUtils.OS_WINDOWS_VISTA;
            else if (windowsMajorVersion() >= 6)
                _platform = PlatformUtils.OS_WINDOWS_VISTA;
            else
                _platform = PlatformUtils.OS_WINDOWS;
        }
    }

    private PlatformUtils() {}

    private static int windowsMajorVersion() {
        int dot = _osVersion.indexOf('.');
        try {
            return Integer.parseInt(dot < 0 ? _osVersion : _osVersion.substring(0, dot));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String osName() {
        return _osName;
    }

    public static String osVersion() {
        return _osVersion;
    }

    public static int getPlatform() {
        return _platform;
    }

    public static boolean isKnown() {
        return _platform != PlatformUtils.OS_UNKNOWN;
    }

    public static boolean isLinux() {
        return _platform == PlatformUtils.OS_LINUX;
    }

    /**
     * return true for any Macintosh version
     */
    public static boolean isMac() {
        // True for values 2 to 4.
        return _platform >= PlatformUtils.OS_MAC && _platform < PlatformUtils.OS_WINDOWS;
    }

    public static boolean isMacPanther() {
        return _platform == PlatformUtils.OS_MAC_PANTHER;
    }

    public static boolean isMacTiger() {
        return _platform == PlatformUtils.OS_MAC_TIGER;
    }

    /**
     * return true if ANY Windows version
     */
    public static boolean isWindows() {
        // True for every value from 5 up.
        return _platform >= PlatformUtils.OS_WINDOWS;
    }

    public static boolean isWindowsNT() {
        return _platform == PlatformUtils.OS_WINDOWS_NT;
    }

    public static boolean isWindows2K() {
        return _platform == PlatformUtils.OS_WINDOWS_2K;
    }

    public static boolean isWindowsXP() {
        return _platform == PlatformUtils.OS_WINDOWS_XP;
    }

    public static boolean isWindowsVista() {
        return _platform == PlatformUtils.OS_WINDOWS_VISTA;
    }

    public static boolean isAtLeastMacPanther() {
        return _platform >= PlatformUtils.OS_MAC_PANTHER && _platform < PlatformUtils.OS_WINDOWS;
    }

    public static boolean isAtLeastMacTiger() {
        return _platform >= PlatformUtils.OS_MAC_TIGER && _platform < PlatformUtils.OS_WINDOWS;
    }

    /**
     * Relies on the numeric order NT 6 < 2K 7 < XP 8 < Vista 9.
     */
    public static boolean isAtLeastWindowsNT() {
        return _platform >= PlatformUtils.OS_WINDOWS_NT;
    }

    public static boolean isAtLeastWindows2K() {
        return _platform >= PlatformUtils.OS_WINDOWS_2K;
    }

    public static boolean isAtLeastWindowsXP() {
        return _platform >= PlatformUtils.OS_WINDOWS_XP;
    }

    public static boolean isAtLeastWindowsVista() {
        return _platform >= PlatformUtils.OS_WINDOWS_VISTA;
    }
}
