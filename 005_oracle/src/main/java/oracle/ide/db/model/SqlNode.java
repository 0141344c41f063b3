package oracle.ide.db.model;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.text.BadLocationException;

import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicDocument;

/**
 * A .sql file node whose text buffer is
 * read from its file when first acquired; it keeps the encoding to save it in and the name of the
 * connection its statements are for (null when none was given).
 */
public class SqlNode extends TextNode {
  private BasicDocument document;
  private String saveEncoding;
  private String connectionName;

  public SqlNode() {
  }

  public SqlNode(URL url) {
    super(url);
  }

  public String getConnectionName() {
    return connectionName;
  }

  /** Sets the connection (picked in the node's editor) and tells the node's observers. */
  public void setConnectionName(String connectionName) {
    this.connectionName = connectionName;
    UpdateMessage.fireStructureChanged(this);
  }

  public void setSaveEncoding(String encoding) {
    saveEncoding = encoding;
  }

  public synchronized TextBuffer acquireTextBuffer() {
    if (document == null) {
      document = new BasicDocument("SQL");
      try {
        Charset cs = saveEncoding != null ? Charset.forName(saveEncoding) : Charset.defaultCharset();
        document.insertString(0, new String(Files.readAllBytes(Paths.get(getURL().getPath())), cs), null);
      } catch (IOException | BadLocationException | RuntimeException e) {
        // a file that cannot be read gives an empty buffer
      }
      document.getTextBuffer().clearModified();
    }
    return document.getTextBuffer();
  }

  public void releaseTextBuffer() {
  }
}
