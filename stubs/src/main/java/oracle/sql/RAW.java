/* Stand-in for the maker's JDBC type oracle.sql.RAW: a binary value; its text is its bytes in hex. */
package oracle.sql;

public class RAW extends Datum {
    public RAW(byte[] bytes) {
        super(bytes);
    }

    public String stringValue() {
        StringBuilder hex = new StringBuilder();
        for (byte b : shareBytes()) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    public Object toJdbc() {
        return getBytes();
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == String.class || type == byte[].class;
    }

    public Object makeJdbcArray(int size) {
        return new byte[size][];
    }
}
