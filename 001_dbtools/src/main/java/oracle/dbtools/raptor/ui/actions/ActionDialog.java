/*
 * Turns a list of ActionControls into a properties form and builds the dialog's SQL from their
 * values. createEditPane asks the subclass for the controls and lays them out. getSQL then
 * snapshots every control into a Values object and hands it to the subclass's getSQL(Values).
 * _controls is set only in createEditPane, so values can be read only after the panel is built.
 */
package oracle.dbtools.raptor.ui.actions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dbtools.raptor.ui.UiResources;
import oracle.dbtools.raptor.ui.controls.SeperatorActionControl;
import oracle.dbtools.raptor.ui.controls.StringShuttleControl;

public abstract class ActionDialog extends AbstractActionDialog
{
  private List<ActionControl> _controls;
 
  /**
   * Snapshot of all control values taken at construction. A control named tab whose Value holds X,
   * named string cols=a and list keys=[k] yields tab→X, tab/cols→a and list tab/keys→[k]. A
   * control that returns a null Value adds nothing, and a null main value adds no entry under the
   * bare name.
   */
  public class Values {
    private HashMap<String,String>    _valueMap = new HashMap<String,String>();
    private HashMap<String,List<String>> _listMap = new HashMap<String,List<String>>();
    public Values(List<ActionControl> controls) {
      for (ActionControl a : controls) {
        ActionControl.Value v = a.getValue();
        if (v!=null) {
          String value = v.get();
          if (value!=null) {
            _valueMap.put(a.getName(),value);
          }
          if (v.getNames().size()>0) {
            for (String s : v.getNames()) {
              _valueMap.put(a.getName()+'/'+s,v.get(s));
            }
          }
          if (v.getListNames().size()>0) {
        	for (String s : v.getListNames()) {
        	  _listMap.put(a.getName()+'/'+s, v.getList(s));
        	}
          }
        }
      }
    }
    public String get(String p) {
      return _valueMap.get(p);
    }
    public String get(String p,String m) {
      return _valueMap.get(p+'/'+m);
    }
    public List<String> getList(String p,String m) {
        return _listMap.get(p+'/'+m);
      }
    
  }
  protected abstract List<ActionControl> createControls(Connection connection);

  protected abstract String getSQL(Values values);

  protected Values getValues() {
    return new Values(_controls);
  }
  
  /**
   * Builds a fresh Values on each call, so the SQL matches the controls' current state.
   */
  protected String getSQL() {    
    return getSQL(new Values(_controls));
  }
    
  protected String getEditPaneTitle() {
    return UiResources.getString(UiResources.PROPERTIES_TAB);
  }

  /**
   * Shuttle controls and separators span both columns. A control with a component gets its label
   * in column 0 and the component in column 1. One with no component shows only its label, across
   * both columns.
   */
  protected JComponent createEditPane(Connection connection) {
    _controls = createControls(connection);
    JPanel panel = new JPanel(new GridBagLayout());
    int i=0;
    for (ActionControl a : _controls) {
      JLabel label = new JLabel(a.getPrompt());
      label.setName(a.getName() + "_Label");
      Component c = a.getUI();
      if (a instanceof StringShuttleControl) {
    		panel.add(c,new GridBagConstraints(0,i++,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
      } else if (a instanceof SeperatorActionControl) {
    		panel.add(new DrawLine(),new GridBagConstraints(0,i++,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
      } else if (c!=null) {
    	panel.add(label,new GridBagConstraints(0,i,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
    	panel.add(c,new GridBagConstraints(1,i++,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
    	i++;
      }
      else {
    	panel.add(label,new GridBagConstraints(0,i++,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
      }
    }
    return panel;
  }
  /**
   * Separator row that paints a black line along the top edge of the panel.
   */
  class DrawLine extends JPanel{
      protected void paintComponent(Graphics g) {

      g.setColor( Color.black );
        g.drawLine( 0, 0, 640, 0 );
    }
}
}
