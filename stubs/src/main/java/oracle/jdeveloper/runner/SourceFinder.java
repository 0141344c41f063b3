/* Stand-in for the IDE host's oracle.jdeveloper.runner.SourceFinder: finds the source of a stack
   frame for the debugger. */
package oracle.jdeveloper.runner;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public interface SourceFinder {
  URL findSourceFile(Workspace workspace, Project project, String owner, String fileName);
}
