package oracle.dbtools.raptor.data;

/**
 * The data import wizard's shared values.
 */
public final class DataWizard
{
  /** Appended to a table's name to name the staging table of an external-table import. */
  public static final String DEFAULT_STAGING_SUFFIX = "_STAGE";

  private DataWizard()
  {
  }
}
