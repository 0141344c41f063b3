/*
 * Collection of segment objects that creates new segments through the base set's createElement and
 * merges a segment into an existing one with identical storage parameters.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public abstract class SegmentSetOracle extends StorageObjectSet implements StorageObjectSetOracle
{
	/**
	 * Typed empty array that tells the base set what element type to produce when it converts to
	 * an array.
	 */
	private static final Object[] PROTO_ARRAY = new SegmentOracle[0];

	public SegmentOracle createSegment() {
		return this.createSegment( null );
	}

	public SegmentOracle createSegment( String name ) {
		return (SegmentOracle)this.createElement( name );
	}

	public String getDefaultNamePrefix() {
		return "Segment";
	}

	public Object[] getProtoTypeArray() {
		return PROTO_ARRAY;
	}

	/**
	 * Returns the first other member whose storage parameters equal those of another, after
	 * removing another from this set. If no other member matches, another is returned and stays in
	 * the set. The loop returns right after the removal.
	 */
	public SegmentOracle findEqual( SegmentOracle another ) {

		for(SegmentOracle segment : (List<SegmentOracle>) this.getElementsList() ) {
			if (segment != another && segment.isEqualTo(another)) {
				this.remove(another);
				return segment;
			}
		}

		return another;
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("SEGMENT_ICON", 16);
	}
}
