/*
 * Builds a map of bind values and runs one of two anonymous PL/SQL blocks on the stored
 * connection, all from the constructor. The map's values come from the mode, from the formatting
 * held by DDLGenerator (or a default DDLFormat if it has none), and from the DDL_ALTER setting.
 * Inside each block the local ifelse function compares each bound value with 0: zero gives false
 * and anything else gives true. COPY, SCRIPT and DEP run META_SETUP_SCRIPT; every other mode runs
 * META_SETUP. setConnection replaces the connection but does not run setup again.
 */
package oracle.dbtools.raptor.ddl.oracle;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.ddl.DDLFormat;
import oracle.dbtools.raptor.ddl.DDLGenerator;

/**
 * Sets the DBMS_METADATA session transform parameters for the given mode
 * using an anonymous PL/SQL block.
 */
public class OracleMetaSetup {
  /**
   * Assigned before setup runs, so the parameters are applied to this connection's session; a
   * later setConnection does not apply them to the new one.
   */
  Connection _conn = null;
  /**
   * Run for every mode except COPY, SCRIPT and DEP. It binds :ALTER, which only a mode starting
   * with "DDL " puts in the map, and :CONSTRAINT, :REF_CONSTRAINT and :SHOWSCHEMA, which only the
   * modes named in setup put there.
   */
  private static String META_SETUP =
    "declare" +
    "  FUNCTION ifelse (bool_in IN number)" +
    "    RETURN boolean" +
    "  IS" +
    "  BEGIN" +
    "    IF bool_in = 0" +
    "    THEN" +
    "      RETURN false;" +
    "   ELSE" +
    "      RETURN true;" +
    "   END IF;" +
    "  END;" +
    "  begin" +
    "   DBMS_METADATA.SET_TRANSFORM_PARAM(dbms_metadata.SESSION_TRANSFORM, 'SEGMENT_ATTRIBUTES', ifelse(:SEGMENTS));" +
    "   dbms_metadata.set_transform_param(dbms_metadata.SESSION_TRANSFORM," +
    "'SQLTERMINATOR', ifelse(:TERMINATOR));" +
    "  dbms_metadata.set_transform_param(dbms_metadata.SESSION_TRANSFORM," +
    "'PRETTY', ifelse(:PRETTY));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'SIZE_BYTE_KEYWORD', ifelse(:BYTE));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'FORCE', ifelse(:FORCE));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'CONSTRAINTS_AS_ALTER', ifelse(:ALTER));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'EMIT_SCHEMA', ifelse(:SHOWSCHEMA));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'CONSTRAINTS', ifelse(:CONSTRAINT));" +
    "   DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'REF_CONSTRAINTS', ifelse(:REF_CONSTRAINT));" +
    " end;";
  
  /**
   * Run only for COPY, SCRIPT and DEP, which always set CONSTRAINT, REF_CONSTRAINT and SHOWSCHEMA.
   * It has no :ALTER bind, because CONSTRAINTS_AS_ALTER is fixed to false in the block itself.
   */
  private static String META_SETUP_SCRIPT =
    "declare" +
    "  FUNCTION ifelse (bool_in IN number)" +
    "    RETURN boolean" +
    "  IS" +
    "  BEGIN" +
    "    IF bool_in = 0" +
    "    THEN" +
    "      RETURN false;" +
    "   ELSE" +
    "      RETURN true;" +
    "   END IF;" +
    "  END;" +
    "  begin" +
    "   DBMS_METADATA.SET_TRANSFORM_PARAM(dbms_metadata.SESSION_TRANSFORM, 'SEGMENT_ATTRIBUTES', ifelse(:SEGMENTS));" +
    "   dbms_metadata.set_transform_param(dbms_metadata.SESSION_TRANSFORM," +
    "'SQLTERMINATOR',  ifelse(:TERMINATOR));" +
    "  dbms_metadata.set_transform_param(dbms_metadata.SESSION_TRANSFORM," +
    "'PRETTY',  ifelse(:PRETTY));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'SIZE_BYTE_KEYWORD',  ifelse(:BYTE));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'FORCE',  ifelse(:FORCE));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'EMIT_SCHEMA',  ifelse(:SHOWSCHEMA));" +
    "  DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'CONSTRAINTS', ifelse(:CONSTRAINT));" +
    "   DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'REF_CONSTRAINTS', ifelse(:REF_CONSTRAINT));" +
    "   DBMS_METADATA.SET_TRANSFORM_PARAM( dbms_metadata.SESSION_TRANSFORM, " +
    "'CONSTRAINTS_AS_ALTER', false);" +
    "  end;";
  
  /**
   * Setup runs before the constructor returns, so conn must already be assigned and usable at this
   * point.
   */
  public OracleMetaSetup(Connection conn, String mode) {
      this._conn = conn;
      setup(mode);
  }
  
  public void setConnection(Connection conn) {
    this._conn = conn;
  }

  private void setup(String mode) {
    Map vars = new HashMap();
    // A missing formatting object is replaced by a new DDLFormat, so the five shared settings
    // below always have a source.
    DDLFormat formating = DDLGenerator.getInstance().getFormating();
    if (formating == null) {
      formating = new DDLFormat();
    }
    // mode must not be null. SCRIPT, DEP and COPY drop constraints, and COPY also drops the schema.
    // "DDL …" modes keep constraints and read DDL_ALTER. Other modes set no CONSTRAINT,
    // REF_CONSTRAINT or SHOWSCHEMA value.
    if (mode.equals("SCRIPT") || mode.equals("DEP")) {
      vars.put("CONSTRAINT", false);
      vars.put("REF_CONSTRAINT", false);
      vars.put("SHOWSCHEMA", formating.getSchema());
    } else if (mode.equals("COPY")) {
      vars.put("CONSTRAINT", false);
      vars.put("REF_CONSTRAINT", false);
      vars.put("SHOWSCHEMA", false);
    } else if (mode.startsWith("DDL ")) {
      vars.put("CONSTRAINT", true);
      vars.put("REF_CONSTRAINT", true);
      vars.put("SHOWSCHEMA", formating.getSchema());
      // Unlike the other values, this one is read from the user configuration rather than from
      // DDLFormat.
      vars.put("ALTER", DBConfig.getInstance().getBoolean("DDL_ALTER"));
    }
    // These five bind values are set for every mode, whichever branch above ran.
    vars.put("SEGMENTS", formating.getSegments());
    vars.put("TERMINATOR", formating.getTerminator());
    vars.put("PRETTY", formating.getPretty());
    vars.put("BYTE", formating.getByte());
    vars.put("FORCE", formating.getForce());
    
    DBUtil util = DBUtil.getInstance(_conn);
    util.setRaiseError(false); // failures are not raised
    // This check must name the same three modes as the branches above. For example, "COPY" runs
    // the script block with SHOWSCHEMA false, while "DDL TABLE" runs META_SETUP with ALTER taken
    // from DDL_ALTER.
    if (mode.equals("COPY") || mode.equals("SCRIPT") || mode.equals("DEP")) {
      util.execute(META_SETUP_SCRIPT, vars);
    } else {
      util.execute(META_SETUP, vars);
    }
  }
}
