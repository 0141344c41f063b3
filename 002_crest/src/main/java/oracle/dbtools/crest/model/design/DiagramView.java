package oracle.dbtools.crest.model.design;

/**
 * A design object that stands for a diagram (a view of a design part) inside another diagram;
 * its views are saved with the ID of the diagram they show.
 */
public interface DiagramView {

	/**
	 * Returns the ID of the design part view (diagram) shown.
	 */
	public String getDpvID();
}
