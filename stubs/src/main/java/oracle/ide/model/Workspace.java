/* Stand-in for the IDE host's oracle.ide.model.Workspace: a workspace node of the IDE. */
package oracle.ide.model;

public class Workspace extends Node {
}
