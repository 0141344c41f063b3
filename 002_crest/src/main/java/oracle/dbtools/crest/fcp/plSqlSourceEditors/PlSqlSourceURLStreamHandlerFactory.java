package oracle.dbtools.crest.fcp.plSqlSourceEditors;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;

/**
 * URLs of the PL/SQL source of physical model objects ("datamodeler.package:/OBJECT_ID" ...):
 * reading such a URL gives the object's source text, writing it replaces the source. Each
 * object kind has its protocol and its subclass, which the add-in registers with the host.
 */
public class PlSqlSourceURLStreamHandlerFactory implements URLStreamHandlerFactory {

	/** the objects whose URL has been made, by URL */
	private static final Map<String, PlSqlSourceStorageObjectOracle> OBJECTS = new HashMap<String, PlSqlSourceStorageObjectOracle>();

	private static final URLStreamHandler HANDLER = new URLStreamHandler() {
		@Override
		protected URLConnection openConnection(URL url) throws IOException {
			final PlSqlSourceStorageObjectOracle object = getSourceObject(url);
			if (object == null) {
				throw new IOException("No PL/SQL object for " + url);
			}
			return new URLConnection(url) {
				@Override
				public void connect() {
				}

				@Override
				public InputStream getInputStream() {
					String source = object.getSource();
					return new ByteArrayInputStream((source == null ? "" : source).getBytes(StandardCharsets.UTF_8));
				}

				@Override
				public OutputStream getOutputStream() {
					return new ByteArrayOutputStream() {
						@Override
						public void close() {
							object.setSource(new String(toByteArray(), StandardCharsets.UTF_8));
						}
					};
				}
			};
		}
	};

	private final String protocol;

	protected PlSqlSourceURLStreamHandlerFactory(String protocol) {
		this.protocol = protocol;
	}

	public URLStreamHandler createURLStreamHandler(String protocol) {
		return this.protocol.equals(protocol) ? HANDLER : null;
	}

	/**
	 * @return the URL of the object's source under the protocol of its kind
	 */
	public static URL generateUrl(String protocol, PlSqlSourceStorageObjectOracle object) {
		try {
			URL url = new URL(null, protocol + ":/" + object.getObjectID(), HANDLER);
			synchronized (OBJECTS) {
				OBJECTS.put(url.toExternalForm(), object);
			}
			return url;
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * @return the object whose source the URL stands for, or null
	 */
	public static PlSqlSourceStorageObjectOracle getSourceObject(URL url) {
		synchronized (OBJECTS) {
			return OBJECTS.get(url.toExternalForm());
		}
	}
}
