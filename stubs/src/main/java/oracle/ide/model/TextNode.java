/* Stand-in for the IDE host's oracle.ide.model.TextNode: a node whose content is text, kept in a
   text buffer; its code editor edits that buffer. */
package oracle.ide.model;

import java.net.URL;

import oracle.javatools.buffer.TextBuffer;

public abstract class TextNode extends Node {
  public TextNode() {
  }

  public TextNode(URL url) {
    super(url);
  }

  /** The node's text, read when first asked for. */
  public abstract TextBuffer acquireTextBuffer();

  public abstract void releaseTextBuffer();
}
