/*
 * Holds one shared workspace and lazily makes one project per connection name; synchronization
 * makes concurrent first calls for a name get the same project.
 */
package oracle.dbtools.raptor.navigator;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * The workspace of the database navigator and its project per connection.
 */
public class NavWindow
{
  private static final Workspace s_workspace = new Workspace();
  private static final Map<String, Project> s_projects = new HashMap<String, Project>();

  public static synchronized Project getProject(String connectionName)
  {
    // A null name, being a valid HashMap key, gets a project too.
    Project project = s_projects.get(connectionName);
    if (project == null)
    {
      project = new Project();
      s_projects.put(connectionName, project);
    }
    return project;
  }

  public static Workspace getWorkspace()
  {
    return s_workspace;
  }
}
