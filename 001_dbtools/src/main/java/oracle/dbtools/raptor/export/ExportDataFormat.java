package oracle.dbtools.raptor.export;

import oracle.dbtools.raptor.datatools.core.BaseDataFormat;

/**
 * The data format settings of an export.
 */
public class ExportDataFormat extends BaseDataFormat
{
  /** The default field delimiter of SQL*Loader files. */
  public static final String LDR_DEFAULT_DELIMITER = "|";
}
