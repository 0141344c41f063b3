/*
 * Tests the diagram side of a relational model: how one object's views are numbered and removed
 * per diagram, and how a label takes default fonts and colours. It also checks what a legend
 * reports, how a measurement and a placeholder behave, and how subviews and change events are
 * matched. setUp gives each test a model with a main diagram, set as its main view, and a second,
 * non-main diagram.
 */
package oracle.dbtools.crest.model.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.model.SubViewObjectSet;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.util.options.format.DefaultFontAndColor;

import org.junit.Before;
import org.junit.Test;

public class DiagramSupportTest {

	private Design design;

	private RelationalDesign rd;

	private DesignPartView main;

	private DesignPartView sub;

	@Before
	public void setUp() {
		design = new Design(ApplicationView.getInstance());
		rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The boolean marks Main as the main diagram, where the last view of an object is kept.
		main = new DesignPartView(rd, "Main", true);
		rd.setMainView(main);
		sub = new DesignPartView(rd, "Sub", false);
	}

	@Test
	public void viewsOfOneObjectAreNumberedPerDiagram() {
		Label label = new Label(rd);
		TopView a = new TopView(label, main);
		TopView b = new TopView(label, main);
		TopView c = new TopView(label, main);
		TopView s = new TopView(label, sub);
		label.addTopView(a);
		label.addTopView(b);
		// setTopView adds c as well, giving three views on Main and one on Sub.
		label.setTopView(c);
		label.addTopView(s);
		assertEquals(4, label.getTopViewsCount());
		// Numbers count from zero within each diagram: c is third on Main, and s is first on Sub.
		assertEquals(2, label.getViewNumber(c));
		assertEquals(0, label.getViewNumber(s));
		// Moving a to position 2 leaves the order b, c, a, so b comes first.
		label.moveViewToPosition(a, 2);
		assertEquals(2, label.getViewNumber(a));
		assertSame(b, label.getFirstViewForDPV(main));
		assertEquals(2, label.getViewSynonims(main).size());
		// No view has that id, so the position 1 decides, and after the move it holds c.
		assertSame(c, label.getTopViewByID(main, "no such id", 1));
		assertTrue(label.getAffectedDPVs().contains(sub));
		// the last view of the main diagram stays unless the object is deleted
		label.removeTopView(b);
		label.removeTopView(c);
		// a is now the only view on Main, so this call leaves it in place.
		label.removeTopView(a);
		assertEquals(1, label.getViewsCountForDPV(main));
		label.removeTopView(a, true);
		assertEquals(0, label.getViewsCountForDPV(main));
		assertTrue(label.hasRepresentationInDPV(sub));
	}

	@Test
	public void labelTakesTheDesignDefaultFontsAndColours() {
		Label label = new Label(rd);
		// The label has as many fonts as the label defaults, but they are its own copies, and each
		// is reachable by its lower-cased type.
		DefaultFontAndColor dfc = design.getDLSettings().getDefaultFCObject(DefaultFontAndColor.FC_LABEL);
		assertEquals(dfc.getEditableFonts().size(), label.getEditableFonts().size());
		FontObject font = (FontObject) label.getEditableFonts().get(0);
		assertSame(font, label.getFontObject(font.getType().toLowerCase()));
		assertFalse(font == dfc.getEditableFonts().get(0));
		// Resetting with false copies the default background into the label. Resetting with true
		// clears the colour to null and marks the default as used.
		label.resetFontsAndColors(false);
		assertEquals(dfc.getBackgroundColor(), label.getBackgroundColor());
		assertFalse(label.isUseDefaultColor());
		label.setBackgroundColor(Color.RED);
		label.resetFontsAndColors(true);
		assertNull(label.getBackgroundColor());
		assertTrue(label.isUseDefaultColor());
		label.setText("note");
		// The text set on a label is what getComment returns.
		assertEquals("note", label.getComment());
	}

	@Test
	public void legendDescribesItsDiagram() {
		design.setName("Shop");
		Legend legend = new Legend(main);
		assertEquals("Main", legend.getDiagramName());
		assertEquals("Shop", legend.getDesignName());
		assertEquals("Relational_1", legend.getModelName());
		// The author is the running user's name, taken from the system property.
		assertEquals(System.getProperty("user.name"), legend.getDiagramAuthor());
		assertEquals(113, legend.getSize().height);
	}

	@Test
	public void measurementAcceptsOnlyKnownTypes() {
		Measurement m = new Measurement(rd);
		m.setType(Measurement.getTypeChoices()[1]);
		// An unknown type is ignored, and the earlier choice stays.
		m.setType("no such type");
		assertEquals(Measurement.getTypeChoices()[1], m.getType());
	}

	@Test
	public void placeHolderFollowsItsObject() {
		Table table = rd.createTable();
		table.setName("ORDERS");
		DesignObjectPlaceHolder ph = new DesignObjectPlaceHolder(table);
		final List events = new ArrayList();
		ph.addObjectListener(new ObjectListener() {
			public void changed(DesignObject source, ObjectChangeEvent e) {
				events.add(e);
			}
		});
		// The placeholder reports its table's name and passes a rename on as one event. A comment
		// change sends nothing.
		assertEquals("ORDERS", ph.getName());
		table.setName("ORDER_HEADERS");
		assertEquals("ORDER_HEADERS", ph.getName());
		assertEquals(1, events.size());
		table.setComment("ignored");
		assertEquals(1, events.size());
		// The engineering flag set on the placeholder is set on its table.
		ph.setShouldEngineer(false);
		assertFalse(table.getShouldEngineer());

		DesignObjectCollection coll = new DesignObjectCollection();
		// Adding the placeholder to a collection makes the collection its parent. Removing the
		// placeholder for the table detaches it, so the rename below raises no event.
		coll.add(ph);
		assertSame(coll, ph.getParent());
		assertTrue(coll.containsPlaceHolderFor(table));
		assertSame(ph, coll.removePlaceHolderFor(table));
		assertFalse(coll.containsPlaceHolderFor(table));
		table.setName("ORDERS");
		assertEquals(1, events.size());

		// setObject reattaches to the table, and both listeners hear the new column. After
		// switching to lines, a column added to the first table sends nothing, while one added to
		// lines gives the third event.
		ph.setObject(table);
		final List second = new ArrayList();
		ph.addObjectListener(new ObjectListener() {
			public void changed(DesignObject source, ObjectChangeEvent e) {
				second.add(e);
			}
		});
		table.createColumn("ID");
		assertEquals(2, events.size());
		assertEquals(1, second.size());
		Table lines = rd.createTable();
		ph.setObject(lines);
		table.createColumn("NOTE");
		lines.createColumn("QTY");
		assertEquals(3, events.size());
	}

	@Test
	public void placeHolderWithoutObjectShowsItsOwnName() {
		// With no object, toString gives the name passed to the constructor.
		assertEquals("PENDING", new DesignObjectPlaceHolder(rd, "PENDING").toString());
	}

	@Test
	public void subViewsAreFoundByNameAndId() {
		SubViewObjectSet subviews = rd.getDesignSubviews();
		// The subview is registered through its placeholder. Lookup by name ignores case, and
		// lookup by id uses the view's own id. Once the placeholder is removed, the name lookup
		// gives null.
		subviews.add(sub.getPlaceHolder());
		assertSame(sub, subviews.getSubViewByName("SUB"));
		assertSame(sub, subviews.getSubViewByID(sub.getDPVId()));
		assertTrue(subviews.containsObject(sub));
		subviews.removePlaceHolderFor(sub);
		assertNull(subviews.getSubViewByName("Sub"));
	}

	@Test
	public void changeEventsMatchByTypeText() {
		// isType compares description text regardless of case, so an event built from the
		// upper-cased description matches.
		assertTrue(ObjectChangeEvent.NAME_CHANGED.isType(new ObjectChangeEvent(ObjectChangeEvent.NAME_CHANGED.getDescription().toUpperCase())));
		assertFalse(ObjectChangeEvent.NAME_CHANGED.isType(ObjectChangeEvent.COMMENT_CHANGED));
	}
}
