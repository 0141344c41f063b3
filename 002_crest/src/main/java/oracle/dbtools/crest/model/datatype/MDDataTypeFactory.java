package oracle.dbtools.crest.model.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.datatype.db2.MDDataTypeFactoryDB2;
import oracle.dbtools.crest.model.datatype.oracle.v10g.MDDataTypeFactoryOraclev10g;
import oracle.dbtools.crest.model.datatype.oracle.v9i.MDDataTypeFactoryOraclev9i;
import oracle.dbtools.crest.model.datatype.sqlserver.MDDataTypeFactorySqlServer;
import oracle.dbtools.crest.model.datatype.udb.MDDataTypeFactoryUDB;
import oracle.dbtools.crest.util.options.Settings;

/**
 *
 *         Factory class for creating datatype instances of specific versions or
 *         vendors(DB2, Oracle).
 */
public abstract class MDDataTypeFactory implements MDDataTypeNames {
    /**
     * Holds the factory built by the latest unregistered getInstance call and is overwritten by
     * each one.
     */
    protected static MDDataTypeFactory instance = null;

    /**
     * Filled only by registerInstance. getInstance reads it but never adds to it. As a TreeMap of
     * String keys, lookups are exact and case-sensitive.
     */
    protected static Map instances = new TreeMap();

    /** A Map of flyweight datatypes keyed by matching String */
    protected Map flyweights = null;

    /** A Map of heavyweight datatypes keyed by matching String - the Class object for the datatype should be stored */
    protected Map heavyweights = null;

    /**
     * <p>
     * Default constructor. There should only be one instance of each
     * factory...either specific to a database vendor or a specific version.
     * </p>
     */
    protected MDDataTypeFactory() {
        super();
    }


    public static MDDataTypeFactory getInstance(Settings options) {
        // With no version given, the Oracle Database 10g factory is chosen.
        return getInstance("Oracle Database 10g",options); //$NON-NLS-1$
    }

    /**
     * <p>
     * Retrieve the factory instance appropriate to the requested database
     * version.
     * </p>
     */
    public static MDDataTypeFactory getInstance(String version, Settings options) {

        // A registered factory takes precedence over the built-in version names. A null version
        // fails here before any other check.
        if (instances.containsKey(version)) {
            return (MDDataTypeFactory) instances.get(version);
        }

        // Create new instances as they are requested
        if (version.equalsIgnoreCase("DB2/390 7")) { //$NON-NLS-1$
            // Each of the two DB2/390 versions maps to the same factory class, and so does each
            // pair of UDB and SQL Server versions. Oracle 11g reuses the 10g factory. Any
            // unrecognized string falls through to the 10g factory.
            instance = new MDDataTypeFactoryDB2();
        }
        else if (version.equalsIgnoreCase("DB2/390 8")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryDB2();
        }
        else if (version.equalsIgnoreCase("DB2/UDB 7.1")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryUDB();
        }
        else if (version.equalsIgnoreCase("DB2/UDB 8.1")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryUDB();
        }
        else if (version.equalsIgnoreCase("Oracle9i")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryOraclev9i(options);
        }
        else if (version.equalsIgnoreCase("Oracle Database 10g")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryOraclev10g(options);
        }
       else if (version.equalsIgnoreCase("Oracle Database 11g")) { //$NON-NLS-1$
            instance = new MDDataTypeFactoryOraclev10g(options);
        }
      else if (version.equalsIgnoreCase("SQL Server 2000")) { //$NON-NLS-1$
            instance = new MDDataTypeFactorySqlServer();
        }
      else if (version.equalsIgnoreCase("SQL Server 2005")) { //$NON-NLS-1$
          instance = new MDDataTypeFactorySqlServer();
      }
        else {
            // Default to current, supported version of Oracle
            instance = new MDDataTypeFactoryOraclev10g(options);
        }

        // The new factory is not stored in instances, so every unregistered call builds a fresh
        // one.
        return instance;
    }


    /**
     * Register a singleton MDDataTypeFactory instance for a given version
     */
    public static void registerInstance(String version, MDDataTypeFactory factory) {
        instances.put(version, factory);
    }


    /**
     * <p>
     * Create a type without any size information.
     * </p>
     *
     * @param base
     *            The name of the type
     * @return An MDDataType instance of the given type name
     */
    public MDDataType createType(String base) {
        MDDataType datatype = null;

        // Try flyweight map first
        Map map = getFlyWeights();
        // A flyweight hit returns the very object held in the map, so every caller shares it.
        if (map.containsKey(base)) {
            try  {
                datatype = (MDDataType) getFlyWeights().get(base);
            }
            catch (Exception e) {
              ;
            }
        }
        // Finally heavyweight map
        else {
            map = getHeavyWeights();
            if (map.containsKey(base)) {
                try  {
                    // Heavyweights store a Class, so each call builds a new object through its
                    // no-arg constructor. A failure is swallowed, and the method returns null, as
                    // it does for an unknown name.
                    datatype = (MDDataType) ((Class) getHeavyWeights().get(base)).newInstance();
                }
                catch (Exception e) {
                  ;
                }
            }
        }

        return datatype;
    }


    /**
     * <p>
     * Create a datatype from a string in format specified by string encoding.
     * </p>
     *
     * @param datatypeInfo
     * @return The MDDataType instance.
     */
    public MDDataType createStringEncodedType(String datatypeInfo) {
        return createStringEncodedType(tokenize(datatypeInfo));
    }

    /**
     * Create a datatype using a local, simplified, encoding:
     *
     * String, 50 String, 50 BYTE // specified units for size String, 1000 CHAR //
     * specified units for size Number, 2, 10 Number, 1, 8
     *
     * @param encoding
     *            encoding describing the datatype
     */
    public MDDataType createStringEncodedType(String[] encoding) {
        MDDataType datatype = null;
        int elements = encoding.length;
        switch(elements) {
            case 1:
                datatype = createType(encoding[0]);
                break;
            case 2: {
                String string = encoding[1];
                // A space after the first character with a BYTE or CHAR unit keeps the units.
                // {"String","50 CHAR"} passes "50 CHAR" unchanged, and the break leaves the
                // switch. Anything else is reparsed: {"String","abc"} passes "0".
                if (string.indexOf(' ') > 0) {
                    String[] split = string.split(" ");
                    if (split.length == 2 &&
                            (split[1].equalsIgnoreCase("BYTE") ||
                                    split[1].equalsIgnoreCase("CHAR")) ) {
                        datatype = createType(encoding[0], string);
                        break;
                    }
    }
                datatype = createType(encoding[0], Integer.toString(parseSafely(encoding[1])));
            }
                break;
            case 3:
                // The second part is the precision and the third the scale: {"Number","10","2"}
                // gives precision 10, scale 2.
                datatype = createType(encoding[0], parseSafely(encoding[1]), parseSafely(encoding[2]));
                break;
            default:
                // Zero parts, as from an empty or delimiter-only string, also end here.
                throw new RuntimeException(Messages.getString("MDDataTypeFactory.Expected1to3Parts")); //$NON-NLS-1$
        }

        return datatype;
    }


    /**
     * Parse an string returning 0 if a NumberFormatException is encountered.
     * Useful when size information may be missing.
     */
    public static int parseSafely(String s) {
        int parseSize = 0;
        try {
            // A null argument throws here, because only NumberFormatException is caught. A result
            // of -1 from parseSize counts as a failure and becomes 0.
            parseSize = AbstractDataType.parseSize(s.trim());

            if (parseSize == -1) {
              throw new NumberFormatException();
        }
        }
        catch (NumberFormatException e) {
            parseSize = 0;
        }
        return parseSize;
    }

    /**
     * Parse a String as an Integer.
     */
    public static int parse(String i) {
        int value = 0;
        try {
            value = Integer.parseInt(i.trim());
        }
        catch (NumberFormatException e) {
          // Unlike parseSafely, bad input is reported as an unchecked exception rather than as 0.
          throw new RuntimeException(e.toString());
        }
        return value;
    }

    /**
     * Create a tokenized form of the supplied String.
     */
    public static String[] tokenize(String source) {
        List v = new ArrayList();
        // Commas and semicolons both split. Runs of delimiters give no empty tokens, so
        // "Number,,10; 2" yields {"Number","10","2"}.
        StringTokenizer t = new StringTokenizer(source, ",;", false);
        while (t.hasMoreTokens()) {
            v.add(((String) t.nextToken()).trim());
        }

        return (String[]) v.toArray(new String[0]);
    }


    /**
     * Create a new datatype of the given base type name and length. The
     * implementation cannot rely on the presence of flyweight/heavyweight maps
     * because it gets called during initialization of those maps.
     */
    public abstract MDDataType createType(String base, String length);

    /**
     * Create a new datatype of a given basetype name and with the specified precision and scale.
     * The implementation cannot rely on the presence of flyweight/heavyweight maps
     * because it gets called during initialization of those maps.
     */
    public abstract MDDataType createType(String base, int precision, int scale);
    /**
     * Protected method that should be implemented by subclasses which will set up
     * a map of 'simple' DataTypes with no customization needed. Subclasses should
     * map a String to an MDDataType.
     */
    protected abstract void initFlyWeights();

    /**
     * Protected method that should be implemented by subclasses which will set up
     * a map of more 'complex' DataTypes with customization needed. Subclasses
     * should map a String to a Class so that instances can be created as needed.
     */
    protected abstract void initHeavyWeights();


    /**
     * Return the Map of String => MDDataType instances
     */
    protected Map getFlyWeights() {
        // Lazy initialization...
        if (flyweights == null) {
            // The map is assigned before initFlyWeights runs, so the subclass can fill the field
            // directly.
            flyweights = new TreeMap();
            initFlyWeights();
        }

        return flyweights;
    }


    /**
     * Return the Map of String => Class (for an MDDataType)
     */
    protected Map getHeavyWeights() {
        // Lazy initialization...
        if (heavyweights == null) {
            // Assigned before initHeavyWeights for the same reason as the flyweight map.
            heavyweights = new TreeMap();
            initHeavyWeights();
        }

        return heavyweights;
    }


    public static int stringToInt(String str) {
        int intTmp = 0;
        try {
            // The string is not trimmed, so " 5" gives 0. A null also gives 0, because parseInt
            // reports it as a NumberFormatException.
            intTmp = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            // do nothing because here default assumption not to have format problem.
        }
        return intTmp;
    }

}
