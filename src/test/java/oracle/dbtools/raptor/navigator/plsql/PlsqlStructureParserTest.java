/*
 * Checks that PlsqlStructureParser, fed the tokens of LexerToken.parse, fills its children with
 * one Member per top-level declaration of a package spec or body. Each Member carries a type, a
 * name, a character offset and, for subprograms, a signature, and overloaded subprograms get
 * numbers. Each test builds the source, parses it and compares the result with strings whose
 * offsets come from String.indexOf on that same source, so the expected values follow the text.
 */
package oracle.dbtools.raptor.navigator.plsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.parser.LexerToken;

import org.junit.Test;

public class PlsqlStructureParserTest {

	@Test
	public void listsSubprogramsAndDeclarations() {
		// Local variable v inside run is missing from the expected list, so only top-level
		// declarations count. The constant lim is listed as NUMBER, so the recorded type is the
		// declared datatype, not CONSTANT.
		String code = "package body p as\n"
				+ "  type t_tab is table of number index by pls_integer;\n"
				+ "  cursor c is select a from t;\n"
				+ "  procedure run(x number) as v number; begin null; end;\n"
				+ "  lim constant number := 10;\n"
				+ "  function f return number is begin return 1; end;\n"
				+ "  oops exception;\n"
				+ "end;";
		PlsqlStructureParser parser = new PlsqlStructureParser();
		parser.parse(LexerToken.parse(code, false));
		List<String> found = new ArrayList<String>();
		// Each Member is rendered as "type name offset", and codeOffset is the index of the name's
		// first character in code.
		for (Member m : parser.children)
			found.add(m.type + " " + m.name + " " + m.codeOffset);
		// "c is" and "f return" are searched rather than "c" and "f": "package" holds an earlier c
		// and "table of" an earlier f, so a plain indexOf would land before the names.
		assertEquals("[TYPE t_tab " + code.indexOf("t_tab") + ", CURSOR c " + code.indexOf("c is") + ", PROCEDURE run "
				+ code.indexOf("run") + ", NUMBER lim " + code.indexOf("lim") + ", FUNCTION f " + code.indexOf("f return")
				+ ", EXCEPTION oops " + code.indexOf("oops") + "]", found.toString());
		// the signature keeps the return type and stops before IS or AS
		for (Member m : parser.children)
			if (m.name.equals("f"))
				assertEquals("function f return number ", m.metaData);
			else if (m.name.equals("run"))
				assertEquals("procedure run ( x number ) ", m.metaData);
	}

	@Test
	public void aSpecWrittenWithAsListsItsDeclarations() {
		// A spec whose subprograms have no bodies and that opens with AS. Each name occurs first
		// at its own declaration, so indexOf on the bare name gives the expected offset.
		String code = "create or replace package emp_pkg as\n"
				+ "  g_count number;\n"
				+ "  cursor c_emp is select * from emp;\n"
				+ "  e_none exception;\n"
				+ "  procedure raise_sal(p_id number);\n"
				+ "  function twice(n number) return number;\n"
				+ "end emp_pkg;\n";
		PlsqlStructureParser parser = new PlsqlStructureParser();
		parser.parse(LexerToken.parse(code, false));
		List<String> found = new ArrayList<String>();
		for (Member m : parser.children)
			found.add(m.type + " " + m.name + " " + m.codeOffset);
		assertEquals("[NUMBER g_count " + code.indexOf("g_count") + ", CURSOR c_emp " + code.indexOf("c_emp")
				+ ", EXCEPTION e_none " + code.indexOf("e_none") + ", PROCEDURE raise_sal " + code.indexOf("raise_sal")
				+ ", FUNCTION twice " + code.indexOf("twice") + "]", found.toString());
	}

	@Test
	public void declarationsAfterAPragmaAreListed() {
		PlsqlStructureParser parser = new PlsqlStructureParser();
		parser.parse(LexerToken.parse("create or replace package p as\n  e exception;\n  pragma exception_init(e, -20001);\n  h number;\nend p;\n", false));
		List<String> found = new ArrayList<String>();
		for (Member m : parser.children)
			found.add(m.type + " " + m.name);
		assertEquals("[EXCEPTION e, NUMBER h]", found.toString());
	}

	@Test
	public void overloadsAreNumberedByOffset() {
		PlsqlStructureParser parser = new PlsqlStructureParser();
		parser.parse(LexerToken.parse("package body p as procedure a is begin null; end; procedure a(x number) is begin null; end; procedure b is begin null; end; end;"));
		// Indexes 0, 1 and 2 rely on children keeping source order: a, a(x number), b.
		Member[] members = parser.children.toArray(new Member[0]);
		// The two procedures named a are numbered 1 and 2 in the order they appear. b has no
		// namesake, so getOverload gives null rather than 1.
		assertEquals(Integer.valueOf(1), parser.getOverload(members[0]));
		assertEquals(Integer.valueOf(2), parser.getOverload(members[1]));
		assertNull(parser.getOverload(members[2]));
	}
}
