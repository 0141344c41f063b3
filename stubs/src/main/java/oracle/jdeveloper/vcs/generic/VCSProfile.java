/* Stand-in for the IDE host's oracle.jdeveloper.vcs.generic.VCSProfile: names one version control
   system (e.g. "oracle.jdeveloper.subversion") that a command works with. */
package oracle.jdeveloper.vcs.generic;

public class VCSProfile {
  private final String id;

  public VCSProfile(String id) {
    this.id = id;
  }
}
