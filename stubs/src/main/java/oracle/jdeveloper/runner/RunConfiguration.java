/* Stand-in for the IDE host's oracle.jdeveloper.runner.RunConfiguration: the run settings of a
   project (its connection, the target to run, whether to compile first). */
package oracle.jdeveloper.runner;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class RunConfiguration {
  private static final Map<Project, RunConfiguration> CONFIGS = new WeakHashMap<Project, RunConfiguration>();
  private String connectionName;
  private URL targetURL;
  private boolean compileBeforeRun = true;

  public static synchronized RunConfiguration getInstance(Project project) {
    RunConfiguration rc = CONFIGS.get(project);
    if (rc == null) {
      rc = new RunConfiguration();
      CONFIGS.put(project, rc);
    }
    return rc;
  }

  public String getConnectionName() {
    return connectionName;
  }

  public URL getTargetURL() {
    return targetURL;
  }

  public void setTargetURL(URL url) {
    targetURL = url;
  }

  public void setCompileBeforeRun(boolean compile) {
    compileBeforeRun = compile;
  }
}
