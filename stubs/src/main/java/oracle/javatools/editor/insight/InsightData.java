/* Stand-in for the IDE host's oracle.javatools.editor.insight.InsightData: what an insight popup
   shows. */
package oracle.javatools.editor.insight;

public interface InsightData {
}
