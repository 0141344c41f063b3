/* Stand-in for the maker's JDBC type oracle.sql.BlobDBAccess: the connection-side access of a
   BLOB. The stand-in driver's connections implement it; it has no members of its own. */
package oracle.sql;

public interface BlobDBAccess {
}
