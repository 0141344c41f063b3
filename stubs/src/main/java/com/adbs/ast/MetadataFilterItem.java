/* Stand-in for the commercial query-builder library com.adbs (not served): one mask of a metadata
   filter: objects (and schemas) whose names match. */
package com.adbs.ast;

public class MetadataFilterItem {
  private String objectMask;
  private String schemaMask;
  private boolean objectCaseSensitive;
  private boolean schemaCaseSensitive;

  public void setObjectMask(String mask) {
    objectMask = mask;
  }

  public void setObjectMaskCaseSensitive(boolean b) {
    objectCaseSensitive = b;
  }

  public void setSchemaMask(String mask) {
    schemaMask = mask;
  }

  public void setSchemaMaskCaseSensitive(boolean b) {
    schemaCaseSensitive = b;
  }

  /** True when the object (schema, name) matches the masks; a null mask matches all. */
  boolean matches(String schema, String name) {
    return match(objectMask, name, objectCaseSensitive) && match(schemaMask, schema, schemaCaseSensitive);
  }

  String getObjectMask() {
    return objectMask;
  }

  String getSchemaMask() {
    return schemaMask;
  }

  private static boolean match(String mask, String value, boolean caseSensitive) {
    if (mask == null) {
      return true;
    }
    return caseSensitive ? mask.equals(value) : mask.equalsIgnoreCase(value);
  }
}
