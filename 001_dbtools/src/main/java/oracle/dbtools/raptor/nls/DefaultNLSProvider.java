package oracle.dbtools.raptor.nls;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.utils.NLSUtils;

/**
 * Puts the NLS preferences (DBConfig's NLS_* keys) on an Oracle session with ALTER SESSION,
 * unless NLS_SKIP is set. A statement the database refuses is logged and the others still run.
 */
public class DefaultNLSProvider extends NLSProvider
{
  private static final Logger LOGGER = Logger.getLogger(DefaultNLSProvider.class.getName());
  /** Preference key to session parameter. */
  private static final Map<String, String> PARAMETERS = new LinkedHashMap<String, String>();
  static
  {
    PARAMETERS.put("NLS_LANG", "NLS_LANGUAGE");
    PARAMETERS.put("NLS_TERR", "NLS_TERRITORY");
    PARAMETERS.put("NLS_SORT", "NLS_SORT");
    PARAMETERS.put("NLS_COMP", "NLS_COMP");
    PARAMETERS.put("NLS_DATE_LANG", "NLS_DATE_LANGUAGE");
    PARAMETERS.put("NLS_DATE_FORM", "NLS_DATE_FORMAT");
    PARAMETERS.put("NLS_TS_FORM", "NLS_TIMESTAMP_FORMAT");
    PARAMETERS.put("NLS_TS_TZ_FORM", "NLS_TIMESTAMP_TZ_FORMAT");
    PARAMETERS.put("NLS_CURR", "NLS_CURRENCY");
    PARAMETERS.put("NLS_ISO_CURR", "NLS_ISO_CURRENCY");
    PARAMETERS.put("NLS_LENGTH", "NLS_LENGTH_SEMANTICS");
  }

  private final Connection m_conn;
  private final Map<String, String> m_defaults = new HashMap<String, String>();

  DefaultNLSProvider(Connection conn)
  {
    m_conn = conn;
  }

  /**
   * Takes the NLS preferences (from DBConfig.getNLSMap) as the values initConnection sets.
   */
  public void updateDefaults(Map<String, String> nls)
  {
    m_defaults.clear();
    m_defaults.putAll(nls);
  }

  /**
   * Sets the NLS values on the session.
   */
  public void initConnection()
  {
    if (Boolean.parseBoolean(m_defaults.get("NLS_SKIP")))
      return;
    for (Map.Entry<String, String> e : PARAMETERS.entrySet())
    {
      String value = m_defaults.get(e.getKey());
      if (value != null && value.length() > 0)
        alter(e.getValue() + " = '" + value.replace("'", "''") + "'");
    }
    String dec = m_defaults.get("NLS_DEC_SEP");
    String grp = m_defaults.get("NLS_GRP_SEP");
    if (dec != null && grp != null && dec.length() == 1 && grp.length() == 1)
      alter("NLS_NUMERIC_CHARACTERS = '" + (dec + grp).replace("'", "''") + "'");
    NLSUtils.populateNLS(m_conn);
  }

  private void alter(String setting)
  {
    try (Statement st = m_conn.createStatement())
    {
      st.execute("ALTER SESSION SET " + setting);
    }
    catch (SQLException ex)
    {
      LOGGER.log(Level.FINE, ex.getMessage() + ": " + setting);
    }
  }
}
