package oracle.ide.db.verifiers.table;

import oracle.ide.panels.TraversalException;

/**
 * What the table editor's information page may change on a table, and the checks it runs.
 */
public interface TableInfoVerifier {
  boolean canChangeName();

  boolean canChangeSchema();

  boolean canChangeTempState();

  boolean canCreateSchema();

  boolean canChangeComment();

  void verifySchemaName(String name) throws TraversalException;

  void verifyObject() throws TraversalException;
}
