/* Stand-in for the IDE host's oracle.ide.model.Project: a project node of the IDE. */
package oracle.ide.model;

public class Project extends Node {
}
