/* Stand-in for the IDE host's oracle.ide.Context: what an action works on (the node, the view,
   the selected elements, the event that started it, and named properties). */
package oracle.ide;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Context {
  private Node node;
  private View view;
  private Element[] selection = new Element[0];
  private EventObject event;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public Context() {
  }

  public static Context newIdeContext() {
    return new Context();
  }

  public static Context newIdeContext(Node node) {
    Context c = new Context();
    c.node = node;
    if (node != null) {
      c.selection = new Element[] { node };
    }
    return c;
  }

  public static Context newIdeContext(View view) {
    Context c = view != null && view.getContext() != null ? view.getContext().copy() : new Context();
    c.view = view;
    return c;
  }

  private Context copy() {
    Context c = new Context();
    c.node = node;
    c.view = view;
    c.selection = selection;
    c.event = event;
    c.properties.putAll(properties);
    return c;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }

  public Element[] getSelection() {
    return selection;
  }

  public void setSelection(Element[] selection) {
    this.selection = selection == null ? new Element[0] : selection;
  }

  /** The first selected element, else the node. */
  public Element getElement() {
    return selection.length > 0 ? selection[0] : node;
  }

  public EventObject getEvent() {
    return event;
  }

  public void setEvent(EventObject event) {
    this.event = event;
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }
}
