package oracle.dbtools.raptor.datatypes.blob;

/**
 * The kind of file a BLOB holds, told from its first bytes.
 */
public interface IBlobMimeXmlParser
{
  /**
   * @return whether the content's type is one of the known ones
   */
  boolean isMimeTypeSupported();

  /**
   * @return the file extension of the content's type, or null
   */
  String getExtension();

  /**
   * @return the type's description, or null
   */
  String getDescription();
}
