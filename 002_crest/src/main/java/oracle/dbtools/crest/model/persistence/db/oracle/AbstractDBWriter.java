/*
 * Base for writers that store repository objects through an OracleRepositoryManager. writeObject
 * and writeObjects first ask the subclass's canHandle, then delegate to its writeObjectToDB or
 * writeObjectsToDB, and rethrow SQLException as RuntimeException. getConnection refuses to hand
 * out the connection unless the manager is connected and a repository exists. getBLOB packs XML
 * into a compressed temporary BLOB. The ID and dirty-flag helpers forward to the manager's
 * WriteManager.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.zip.Deflater;

import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.sql.BLOB;

public abstract class AbstractDBWriter {

	protected OracleRepositoryManager repositoryManager;

	public AbstractDBWriter(OracleRepositoryManager repositoryManager) {
		this.repositoryManager = repositoryManager;
	}

	public OracleRepositoryManager getRepositoryManager() {
		return repositoryManager;
	}

	/**
	 * Connectivity is checked before repository existence, and both failures throw instead of
	 * returning null, so subclasses can use the result directly.
	 */
	public Connection getConnection() {
		if (repositoryManager.isConnected()) {
			if (repositoryManager.isRepositoryExists()) {
				return repositoryManager.getConnection();
			} else {
				throw new RuntimeException("Repository is not created");
			}
		} else {
			throw new RuntimeException("Repository Manger is not connected to repository");
		}
	}

	/**
	 * Objects this writer cannot handle are ignored without error.
	 */
	public void writeObject(Object obj) {
		if (canHandle(obj)) {
			try {
				writeObjectToDB(obj);
			} catch (SQLException ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	public void writeObjects(List list) {
		// Only the first element is tested, so the whole list is taken to be of one kind; an empty
		// list does nothing.
		if ((list.size() > 0) && canHandle(list.get(0))) {
			try {
				writeObjectsToDB(list);
			} catch (SQLException ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	protected String getTableName(Object obj) {
		return repositoryManager.getTableName(obj);
	}

	protected abstract void writeObjectToDB(Object obj) throws SQLException;

	public abstract void writeObjectsToDB(List list) throws SQLException;

	public abstract boolean canHandle(Object obj);

	/**
	 * Deflates the UTF-8 bytes of xml (zlib format) into a session-duration temporary BLOB, so
	 * readers must inflate the content. The caller frees it once its statement has run.
	 */
	public static BLOB getBLOB(String xml, Connection connection) throws SQLException {
		BLOB blob = null;

		try {
			byte[] bytes = null;
			try {
				bytes = xml.getBytes("UTF-8");
			} catch (UnsupportedEncodingException ex) {
			};

			Deflater deflater = new Deflater();
			deflater.setInput(bytes);
			deflater.finish();

			// the compressed form can be longer than the input, so drain the deflater fully
			ByteArrayOutputStream compressed = new ByteArrayOutputStream();
			// Buffer of input length plus 64 bytes; a 1000-byte XML uses a 1064-byte buffer, and
			// each pass copies exactly count bytes out.
			byte[] buffer = new byte[bytes.length + 64];
			while (!deflater.finished()) {
				int count = deflater.deflate(buffer);
				compressed.write(buffer, 0, count);
			}
			byte[] output = compressed.toByteArray();
			int compressedLength = output.length;

			// The BLOB is cached and lives for the session; it is opened read-write before the
			// stream is taken at offset 1, because BLOB offsets start at 1.
			blob = BLOB.createTemporary(connection, true, BLOB.DURATION_SESSION);
			blob.open(BLOB.MODE_READWRITE);

			OutputStream out = blob.setBinaryStream(1);


			out.write(output, 0, compressedLength);

			out.flush();;

			out.close();;

			// Ends the read-write open state; the temporary BLOB itself remains until
			// freeTemporary is called.
			blob.close();
		} catch (SQLException ex) {
			// On failure the temporary BLOB is freed before the error leaves; other exceptions,
			// such as IOException from the stream, are wrapped so callers only handle
			// SQLException.
			if (blob != null) {
				blob.freeTemporary();
			}
			throw ex;
		} catch (Exception ex) {
			if (blob != null) {
				blob.freeTemporary();
			}
			throw new SQLException(ex);
		}

		return blob;
	}

	public WriteManager getWriteManager() {
		return getRepositoryManager().getWriteManager();
	}

	public void assignRepositoryIDs(RepositoryObject obj, String oid, String ovid) {
		getWriteManager().assignRepositoryIDs(obj, oid, ovid);
	}

	public void clearDirtyFlag(RepositoryObject obj) {
		getWriteManager().clearDirtyFlag(obj);
	}

}
