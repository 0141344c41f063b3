/* Stand-in for the IDE host's oracle.javatools.util.Copyable: marks preference objects the host
   may copy while a preference dialog edits them. */
package oracle.javatools.util;

public interface Copyable {
}
