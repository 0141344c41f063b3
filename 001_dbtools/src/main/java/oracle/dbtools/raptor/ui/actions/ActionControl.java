/*
 * Base for an input control in an action dialog: it carries a name and a prompt, reports its
 * current input as a Value, and exposes its Swing component. A Value holds one main string plus
 * named strings and named string lists, which ActionDialog flattens into keys under the control's
 * name. Subclasses call firePropertyChangeListeners when their input changes; since the old value
 * passed is always null, every call notifies listeners.
 */
package oracle.dbtools.raptor.ui.actions;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class ActionControl
{
  /**
   * The open-ended return value.
   */
  public class Value 
  {
    /**
     * Main value; the two maps hold extra named parts, and a repeated name replaces the earlier
     * entry.
     */
    private String              _value;
    private HashMap<String,String>    _valueMap = new HashMap<String,String>();
    private HashMap<String,List<String>> _listMap = new HashMap<String,List<String>>();
    
    public void set(String v)                 { _value=v; }
    public String get()                       { return _value; }
    public Set<String> getNames()             { return _valueMap.keySet(); }
    public void add(String name,String value) { _valueMap.put(name, value); }
    public String get(String name)            { return _valueMap.get(name); }
    public Set<String> getListNames()         { return _listMap.keySet(); }
    public void addList(String name, List<String> value) { _listMap.put(name, value); }
    public List<String> getList(String name) { return _listMap.get(name); }
  }
  private String _name;
  private String _prompt;
  
  protected ActionControl(String name, String prompt) {
    _name=name;
    _prompt=prompt;
  }

  public abstract Value getValue();
  
  /**
   * Return the UI component for this control (if there is one)
   */
  abstract public Component getUI();  
  
  public abstract void setEditable(boolean v);
  
  public void enableUI(boolean v) {
    Component uiComp = getUI();
    uiComp.setEnabled(v);
  }

  
  public String getName() {
    return _name;
  }

  public String getPrompt() {
    return _prompt;
  }
  
  
  private PropertyChangeSupport _changeSupport = new PropertyChangeSupport(this);
  
  /**
   * Fires with an empty property name and a fresh Value from getValue as the new value.
   */
  protected void firePropertyChangeListeners() {
      Value oObj = null;
      Value nObj = getValue();
      _changeSupport.firePropertyChange("", oObj, nObj);
  }
      
  public void addPropertyChangeListener(PropertyChangeListener l) {
      _changeSupport.addPropertyChangeListener(l);

  }
 
  public void removePropertyChangeListener(PropertyChangeListener l) {
      _changeSupport.removePropertyChangeListener(l);
}
}
