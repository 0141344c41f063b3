/* Stand-in for the IDE host's oracle.jdeveloper.runner.JStarterFactory: marks a starter factory of
   the IDE's run manager. */
package oracle.jdeveloper.runner;

public interface JStarterFactory {
}
