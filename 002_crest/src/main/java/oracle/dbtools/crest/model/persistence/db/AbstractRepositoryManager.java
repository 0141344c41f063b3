/*
 * Base class for repository managers: it holds the connection, the credentials and a Design, and
 * caches the repository's name, OID, versions and owner. Subclasses open the connection in
 * connect(). The constructor with credentials and connect(url, user, password) then call
 * readRepositoryDetails, which fills the cached fields from the first row of the repository table.
 * When there is no connection or the read fails, the fields fall back to sentinels (-1 versions,
 * name "Null", empty OID and owner). isRepositoryExists treats any version above zero as an
 * existing repository. Subclasses supply the reading and writing of designs, objects and settings,
 * and check-in and check-out.
 */
package oracle.dbtools.crest.model.persistence.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.persistence.db.oracle.RepositoryFactory;

public abstract class AbstractRepositoryManager
{
  protected Connection connection = null;
  protected String connectionURL;
  protected String user;
  protected String password;

  /**
   * -1 marks "no repository known", and isRepositoryExists depends on it staying at or below zero
   * until a real row is read.
   */
  private float repositoryVersion = -1;
  private float softwareVersion = -1;
  private String repositoryName = "Null";
  private String repositoryOID = "";
  private String repositoryOwner = "";

  private Design design;

  /**
   * Static and public, so every manager instance sees and changes the same value.
   */
  public static boolean INITIAL_WRITE_TODB = false;

  public AbstractRepositoryManager(Design design)
  {
    this.design = design;
  }

  /**
   * Connects at once and reads repository details only if the connection is open; otherwise the
   * fields keep their initial sentinel values.
   */
  public AbstractRepositoryManager(String db_url, String user, String password, Design design)
  {
    this.design = design;
    this.connectionURL = db_url;
    this.user = user;
    this.password = password;

    connect();

    if (isConnected())
    {
      readRepositoryDetails();
    }
  }

  public Connection getConnection()
  {
    return connection;
  }

  public abstract void connect();

  public abstract RepositoryFactory getRepositoryFactory();

  /**
   * Unlike the constructor, resets every cached detail to its sentinel when the connection fails,
   * so values from an earlier repository do not survive a failed reconnect.
   */
  public void connect(String db_url, String user, String password)
  {
    this.connectionURL = db_url;
    this.user = user;
    this.password = password;

    connect();

    if (isConnected())
    {
      readRepositoryDetails();
    }
    else
    {
      repositoryVersion = -1;
      softwareVersion = -1;
      repositoryName = "Null";
      repositoryOID = "";
      repositoryOwner = "";
    }
  }

  public boolean isConnected()
  {
    try
    {
      // An SQLException from isClosed is swallowed and reported as not connected.
      return connection != null && !connection.isClosed();
    }
    catch (SQLException ex)
    {
    }
    return false;
  }

  /**
   * Takes only the first row of the repository table. If the table is empty, rs.next() is false
   * and the fields keep their previous values. A SQL NULL version comes back as 0 from getFloat,
   * so isRepositoryExists reports false for it; a version of 2.0 makes it true.
   */
  protected void readRepositoryDetails()
  {
    Statement stmt = null;
    ResultSet rs = null;

    String query = "select name, oid, version, software_version, owner from repository";
    try
    {
      // A failure here leaves stmt null, which skips the query and takes the sentinel branch
      // below.
      stmt = connection.createStatement();
    }
    catch (SQLException ex)
    {
    }

    try
    {
      if (stmt != null)
      {
        rs = stmt.executeQuery(query);
      }
    }
    catch (SQLException ex)
    {
    }

    if (rs != null)
    {
      try
      {
        if (rs.next())
        {
          repositoryName = rs.getString(1);
          repositoryOID = rs.getString(2);
          repositoryVersion = rs.getFloat(3);
          softwareVersion = rs.getFloat(4);
          repositoryOwner = rs.getString(5);
        }
      }
      catch (SQLException ex)
      {
        repositoryVersion = -1;
        softwareVersion = -1;
        repositoryName = "Null";
        repositoryOID = "";
        repositoryOwner = "";
      }
    }
    else
    {
      // Reached when the statement could not be created or the query failed.
      repositoryVersion = -1;
      softwareVersion = -1;
      repositoryName = "Null";
      repositoryOID = "";
      repositoryOwner = "";
    }

    try
    {
      if (stmt != null)
      {
        // Closing the statement also closes its ResultSet under JDBC rules.
        stmt.close();
      }
    }
    catch (SQLException ex)
    {
    }
  }

  public boolean isRepositoryOwner(String name)
  {
    // Case-insensitive; a null name gives false.
    return repositoryOwner.equalsIgnoreCase(name);
  }

  public boolean isRepositoryExists()
  {
    return repositoryVersion > 0;
  }

  public boolean isRepositoryExists(String name)
  {
    // Both conditions are required, so a matching name on a repository whose version is not above
    // zero still gives false.
    return repositoryVersion > 0 && repositoryName.equalsIgnoreCase(name);
  }

  public float getRepositoryVersion()
  {
    return repositoryVersion;
  }

  public float getSoftwareVersion()
  {
    return softwareVersion;
  }

  public String getRepositoryName()
  {
    return repositoryName;
  }

  public String getRepositoryOID()
  {
    return repositoryOID;
  }

  public abstract void dropRepository();

  public abstract void upgradeRepository();

  public abstract boolean canUpgradeRepository();

  /**
   * Non-static inner class, so an instance can only be created through an enclosing manager; it is
   * a plain holder of public fields.
   */
  public class DesignDescriptor
  {

    public String name;
    public String oid;
    public String ovid;
    public String created_by;
    public String date_created;
    public String changed_by;
    public String date_changed;
    public String short_description;
    public int v_sequence;
    public String checkout_version;
    public String checkout_by;
  }

  public Design getDesign()
  {
    return design;
  }

  public abstract void writeDesign(Design design);

  // write individual objects
  public abstract void writeObject(RepositoryObject object);

  public abstract void writeObjects(List list, String type) throws SQLException;

  public abstract void writeDesignPart(DesignPart designPart);

  public abstract void readDesign(Design design, String name, String oid);

  public abstract List getDesigns(boolean useShortDate);

  public abstract void readPhysicalModel(StorageDesign storageDesign);

  public abstract boolean checkOutObject(RepositoryObject object);

  public abstract boolean checkInObject(RepositoryObject object);

  public abstract String getCheckoutByUser(RepositoryObject object) throws SQLException;

  public abstract void writeDesignLevelSettings(Design design);

  public String getUser()
  {
    return user;
  }
}
