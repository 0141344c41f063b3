/*
 * Calls getElementsColumn with a single element of a column list and reads the returned raw Map by
 * key, always passing null as the second argument. Inline column definitions and out-of-line
 * constraints go through the same call, and IS_CONSTRAINT tells them apart. Flag keys come back as
 * Boolean values, and some keys that do not apply come back as null.
 */
package oracle.dbtools.crest.imports.ddl.oracle.v10g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import oracle.dbtools.crest.imports.ddl.NameElements;

import org.junit.Test;

/**
 * The column clause parser that CREATE TABLE hands each element of the column list.
 */
public class SHColumnElementsOraclev10gTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own parser.
	 */
	private final SHColumnElementsOraclev10g parser = new SHColumnElementsOraclev10g();

	@Test
	public void columnWithTypeDefaultNamedNotNullAndCheck() {
		// The name after CONSTRAINT belongs to the NOT NULL that follows it, so the later CHECK is
		// unnamed.
		Map m = parser.getElementsColumn("salary NUMBER(8,2) DEFAULT 0 CONSTRAINT sal_nn NOT NULL CHECK (salary > 0)", null);
		assertEquals("salary", m.get("columnname"));
		assertEquals("NUMBER", m.get("datatype"));
		// NUMBER(8,2) is split into precision and scale, and both are kept as strings.
		assertEquals("8", m.get("precision"));
		assertEquals("2", m.get("scale"));
		assertEquals(Boolean.FALSE, m.get("IS_CONSTRAINT"));
		assertEquals(Boolean.TRUE, m.get("IS DEFAULT"));
		assertEquals("0", m.get("DEFAULT"));
		assertEquals(Boolean.TRUE, m.get("NOT NULL"));
		assertEquals("sal_nn", m.get("CONSTRAINT_NAME"));
		assertEquals("salary > 0", m.get("CHECK"));
		assertNull("the name belongs to NOT NULL, not to the check", m.get("CHECK_CONSTRAINT"));
		assertEquals(Boolean.FALSE, m.get("PRIMARY KEY"));
		assertEquals(Boolean.FALSE, m.get("COMPUTED"));
	}

	@Test
	public void sizeQuotedNameReferenceAndStructuredType() {
		// The quotes around the name are stripped, the CHAR qualifier drops out of the size, and
		// the default keeps its quotes and its doubled quote exactly as written.
		Map m = parser.getElementsColumn("\"Last Name\" VARCHAR2(40 CHAR) DEFAULT 'it''s' UNIQUE", null);
		assertEquals("Last Name", m.get("columnname"));
		assertEquals("40", m.get("size"));
		assertEquals("'it''s'", m.get("DEFAULT"));
		assertEquals(Boolean.TRUE, m.get("UNIQUE"));
		m = parser.getElementsColumn("dept_id NUMBER REFERENCES hr.dept (id) ON DELETE SET NULL", null);
		// REFERENCES keeps the schema prefix, while the column in parentheses is stored under its
		// own key.
		assertEquals("hr.dept", m.get("REFERENCES"));
		assertEquals("id", m.get("REFERENCED_COLUMN"));
		assertEquals("SET NULL", m.get("ON DELETE"));
		// The type is not a built-in one, so datatype stays null and the qualified name goes to
		// COL_STRUCTURED_TYPE.
		m = parser.getElementsColumn("home hr.address_t", null);
		assertNull(m.get("datatype"));
		assertEquals("hr.address_t", m.get(NameElements.COL_STRUCTURED_TYPE));
		m = parser.getElementsColumn("total NUMBER GENERATED ALWAYS AS (price*qty) VIRTUAL", null);
		assertEquals(Boolean.TRUE, m.get("COMPUTED"));
		assertEquals("price*qty", m.get("FORMULA"));
	}

	@Test
	public void outOfLineKeyWithIndexClauseAndState() {
		Map m = parser.getElementsColumn("CONSTRAINT emp_pk PRIMARY KEY (id, \"Name\") USING INDEX TABLESPACE users PCTFREE 10 DEFERRABLE INITIALLY DEFERRED DISABLE", null);
		assertEquals(Boolean.TRUE, m.get("IS_CONSTRAINT"));
		assertEquals(Boolean.TRUE, m.get("IS_PK_CONSTRAINT"));
		assertEquals("emp_pk", m.get("CONSTRAINT_NAME"));
		// VALUES keeps the key's column list as written, including the quoted name.
		assertEquals("id, \"Name\"", m.get("VALUES"));
		assertEquals(Boolean.TRUE, m.get("USING INDEX"));
		assertEquals("users", m.get("TABLESPACE"));
		assertEquals("10", m.get("PCTFREE"));
		assertEquals(Boolean.TRUE, m.get("DEFERRABLE"));
		assertEquals("DEFERRED", m.get("INITIALLY"));
		assertEquals(Boolean.TRUE, m.get("DISABLE"));
		assertEquals(Boolean.FALSE, m.get("NOVALIDATE"));
		// Here the constraint is a check, so its name goes to CHECK_CONSTRAINT; the nested
		// parentheses stay in CHECK, and NOT DEFERRABLE yields DEFERRABLE false.
		m = parser.getElementsColumn("CONSTRAINT ck_qty CHECK (qty IN (1, 2)) NOT DEFERRABLE", null);
		assertEquals("ck_qty", m.get("CHECK_CONSTRAINT"));
		assertEquals("qty IN (1, 2)", m.get("CHECK"));
		assertEquals(Boolean.FALSE, m.get("DEFERRABLE"));
		assertEquals(Boolean.FALSE, m.get("PRIMARY KEY"));
	}
}
