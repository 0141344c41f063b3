/* Stand-in for the maker's JDBC type oracle.sql.BFILE: a read-only file outside the database,
   named by a directory alias and a file name. The embedded database has no directory objects, so
   the alias is taken as a local directory path. */
package oracle.sql;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class BFILE extends Datum {
    private final String m_dirAlias;
    private final String m_name;
    private InputStream m_in;

    public BFILE(String dirAlias, String name) {
        m_dirAlias = dirAlias;
        m_name = name;
    }

    public String getDirAlias() throws SQLException {
        return m_dirAlias;
    }

    public String getName() throws SQLException {
        return m_name;
    }

    public void openFile() throws SQLException {
        try {
            m_in = new FileInputStream(new File(m_dirAlias, m_name));
        } catch (IOException e) {
            throw new SQLException("ORA-22288: file or LOB operation FILEOPEN failed: " + e.getMessage(), e);
        }
    }

    public InputStream getBinaryStream() throws SQLException {
        if (m_in == null) {
            throw new SQLException("ORA-22289: cannot perform operation on an unopened file or LOB");
        }
        return m_in;
    }

    public void closeFile() throws SQLException {
        try {
            if (m_in != null) {
                m_in.close();
            }
        } catch (IOException e) {
            throw new SQLException(e);
        } finally {
            m_in = null;
        }
    }

    public Object toJdbc() {
        return this;
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == InputStream.class;
    }

    public Object makeJdbcArray(int size) {
        return new BFILE[size];
    }
}
