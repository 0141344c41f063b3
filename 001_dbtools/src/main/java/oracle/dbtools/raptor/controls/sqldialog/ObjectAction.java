/*
 * Defines a context-menu action on database objects, built either from an XML "item" element or
 * from explicit strings, and turns it into an IDE action and Swing menu items. processNode reads
 * the title, SQL or script, confirmation, prompts, flags, version bounds, weight and section, then
 * optionally translates the user-facing texts. The IdeAction is created lazily by initAction on
 * first use of getProperty, putProperty, getMenuItem or getAction, and stores this object under
 * ACTION_KEY so controllers can find it. toXML writes the definition back out in the same element
 * layout.
 */
package oracle.dbtools.raptor.controls.sqldialog;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.images.RaptorImage;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.raptor.utils.XLIFFHelper;
import oracle.dbtools.raptor.utils.XMLHelper;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.Version;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ObjectAction {
  private Logger logger = Logger.getLogger(ObjectAction.class.getName());
  public static final String ACTION_KEY = "ObjectAction.KEY";
  public static final String ACTION_TARGET_KEY = "ObjectAction.TARGET.KEY";
  public static final String ACTION_CONN_NAME = "ObjectAction.CONN_NAME";
  public static final String ACTION_EVENT = "ObjectAction.EVENT";
  public static final String ACTION_DBOBJECT = "ObjectAction.DBOBJECT";
  public static final String ACTION_CLASS = "ObjectAction.CLASS";
  public static final String ACTION_CONN_TYPE = "ObjectAction.ConnType";
  public static final String ACTION_WEIGHT = "ObjectAction.ConnType";
  /**
   * Bit flags combined with bitwise OR and tested by isSelectable; BOTH_SELECT is 0x03.
   */
  public static int SINGLE_SELECT = 0x01;
  public static int MULTI_SELECT = 0x02;
  public static int BOTH_SELECT = SINGLE_SELECT|MULTI_SELECT;
  
  private String _className; 
  private String _sql;
  private String _title;
  private String _help;
  private String _type;
  private String _iconName;
  private Icon _icon;
  private IdeAction _action; 
  /**
   * Command ID assigned by initAction; it stays 0 until the action has been created.
   */
  private int _id;
  private boolean _reloadParent = false;
  private boolean _reload = false;
  private String _confirm;
  private String _confirmTitle;
  private String _confirmSql;
  private String _classArgs;
  private boolean _removeFromParent;
  private boolean _connRequired;
  private Version _maxver;
  private Version _minver;
  private List<ObjectActionPrompt> _prompts;
  private String _connType;
  private JMenuItem _menuItem;
  private float _weight;
  private String _sqlType;
  private String _controllerClass;
  /**
   * Holds a SINGLE_SELECT/MULTI_SELECT combination; it stays 0 with the string constructors, and
   * processNode always sets it.
   */
  private int _selection;
  private Float _section;
  private String _script;
  private String _scriptLang;
  private boolean _toolbar=false;

  public ObjectAction() {
  }    

  public ObjectAction(Node node) {
    this(node, null);
  }
  
  public ObjectAction(Node node, XLIFFHelper helper) {
    processNode(node, helper);
  }
      
  public ObjectAction(String type, String sql, String title, String help, String className, String confirmTitle, String confirm, String confirmSql) {
      this(type, sql, title, help, className, confirmTitle, confirm, confirmSql, null);
  }
  
  public ObjectAction(String type, String sql, String title, String help, String className, String confirmTitle, String confirm, String confirmSql, String controllerClass) {
    _className = className;
    _sql = sql;
    _title = title;
    _type = type;
    _help = help;
    _confirm = confirm;
    _confirmTitle = confirmTitle;
    _confirmSql = confirmSql;
    _controllerClass = controllerClass;
  }
  
  /**
   * Runs once, because the null check makes later calls no-ops. The random UUID in the command
   * name gives each instance its own ID even when two actions share connection type, type and
   * title. The shared ObjectActionController is added first, then an optional controller named by
   * _controllerClass is loaded through this class's loader. Instantiation or lookup failures are
   * only logged, leaving the action with just the shared controller.
   */
  private void initAction() {
      if (_action == null) {
          String uuid = UUID.randomUUID().toString();
          _id =
              Ide.findOrCreateCmdID(MessageFormat.format("raptor.objectaction.{0}.{1}.{2}.{3}", 
                      (_connType != null ? _connType : "Oracle"), _type,
                      _title, uuid));
          Integer integer = StringUtils.getMnemonicKeyCode("raptor.objectaction." + _type + "." + _title);
          _action = IdeAction.get(_id, null, _title, null, integer, getIcon(), null, true);
          _action.putValue(ACTION_KEY, this);
          _action.putValue("menu-section-id", _section);
          _action.setMenuWeight(_weight);
          _action.addController(ObjectActionController.getInstance());
          if (_controllerClass != null) {
              Controller controller;
              try {
                  controller = (Controller)getClass().getClassLoader().loadClass(_controllerClass).newInstance();
                  if (controller != null)
                      _action.addController(controller);
              } catch (InstantiationException e) {
                  logger.throwing(getClass().getName(), "initAction", e);
              } catch (IllegalAccessException e) {
                  logger.throwing(getClass().getName(), "initAction", e);
              } catch (ClassNotFoundException e) {
                  logger.throwing(getClass().getName(), "initAction", e);
              }
          }
      } 
  }

  /**
   * Properties live on the lazily created IdeAction, so reading or writing one forces the action
   * to exist.
   */
  public Object getProperty(String key) {
   if (_action == null) {
      initAction();
    }
    return _action.getValue(key);
  }

  public void putProperty(String key, Object value) {
   if (_action == null) {
      initAction();
    }
    _action.putValue(key, value);
  }

  /**
   * Builds a fresh item on every call, unlike the no-argument variant, and copies weight and
   * section onto the item so the context menu can place it.
   */
  public JMenuItem getMenuItem(ContextMenu menu) {
      if (_action == null) {
          initAction();
      }
      JMenuItem menuItem = menu.createMenuItem(_action);
      menuItem.putClientProperty(ACTION_KEY, this);
      menuItem.putClientProperty("menu-weight", _weight);
      menuItem.putClientProperty("menu-section-id", _section);
      menuItem.setIcon(getIcon());
      return menuItem;
  }

  /**
   * The item is cached in _menuItem and reused on later calls. Only the icon is reapplied each
   * time, so a later setIcon or setIconName takes effect.
   */
  public JMenuItem getMenuItem() {
    if (_action == null) {
      initAction();
    }
    if (_menuItem == null) {
      _menuItem = new JMenuItem(_action);
      _menuItem.putClientProperty(ACTION_KEY, this);
      _menuItem.putClientProperty("menu-section-id", _section);
      
    }
    _menuItem.setIcon(getIcon());
    return _menuItem;

  }

  /**
   * With no version bounds the action is valid without touching the connection. With any bound it
   * is valid only when the object's connection is open and DBUtil.checkVersion accepts it, so a
   * closed connection gives false.
   */
  public boolean isValidForVersion(DBObject dbobject) {
    if (_minver == null && _maxver == null) {
      return true;
    } else {
        if (Connections.getInstance().isConnectionOpen(dbobject.getConnectionName())) {
            return DBUtil.checkVersion(dbobject.getConnection(), _maxver, _minver);
        } else {
            return false;
        }
    }
  }

    /**
     * A null string leaves any earlier bound in place rather than clearing it.
     */
    public void setMinVersion(String ver) {
        if (ver != null) {
            _minver = new Version(ver);
        }
    }

    public void setMaxVersion(String ver) {
        if (ver != null) {
            _maxver = new Version(ver);
        }
    }

  public List<ObjectActionPrompt> getPrompts() {
    return _prompts;
  }

  public void setReload(boolean reload) {
    _reload = reload;
  }

  public boolean getReload() {
    return _reload;
  }

  public void setReloadParent(boolean reload) {
    _reloadParent = reload;
  }

  public boolean getReloadParent() {
    return _reloadParent;
  }

  public void setRemoveFromParent(boolean removeFromParent) {
      _removeFromParent = removeFromParent;
  }

  public boolean isRemoveFromParent() {
      return _removeFromParent;
  }
  
  public IdeAction getAction() {
    initAction();
    return _action;
  }

  public int getId() {
    return _id;
  }

  public String getHelp() {
    return _help;
  }

    public String getType() {
    return _type;
  }

  public String getSql() {
    return _sql;
  }
  
  public String getSqlType() {
      return _sqlType;
  }

  public String getTitle() {
    return _title;
  }

  public String getClassName() {
    return _className;
  }

  public String getControllerClassName() {
      return _controllerClass;
  }

  public void setTitle(String title) {
    _title = title;
  }

  public String getConfirm() {
    return _confirm;
  }

  public String getConfirmSql() {
    return _confirmSql;
  }

  public String getConfirmTitle() {
    return _confirmTitle;
  }

  public void setClassArgs(String classArgs) {
    _classArgs = classArgs;
  }

  public String getClassArgs() {
    return _classArgs;
  }

  public void setConnType(String connType) {
      _connType = connType;
  }

  /**
   * Uses the same "Oracle" fallback as the command name built in initAction.
   */
  public String getConnType() {
      return _connType == null ? "Oracle" : _connType;
  }

  /**
   * Case-insensitive, so "TRUE" counts as true; null or any other text gives false.
   */
  private boolean isTrue(String str) {
    if(str != null && str.equalsIgnoreCase("true")) {
      return true;
    }
    return false;
  }

  public int getSelectionMode() {
      return _selection;
  }

  /**
   * True only when every bit of selectMode is present in _selection. For example, with _selection
   * = BOTH (3) and selectMode = MULTI (2), 2 & 3 = 2, which is true; with _selection = SINGLE (1),
   * 2 & 1 = 0, which is false.
   */
  public boolean isSelectable(int selectMode) {
      return (selectMode & _selection) == selectMode;
  }
  
  public void setSelectionMode(int selection) {
      _selection = selection;
  }

  /**
   * Anything other than "MULTI" or "BOTH" (any case), including null, falls back to SINGLE_SELECT.
   */
  public void setSelectionMode(String selection) {
      if (selection != null && selection.equalsIgnoreCase("MULTI")) {
          _selection = MULTI_SELECT;
      } else
      if (selection != null && selection.equalsIgnoreCase("BOTH")) {
          _selection = BOTH_SELECT;
      } else
          _selection = SINGLE_SELECT;
  }
  
  /**
   * Reads attributes and child elements of one "item" node. Translation runs last, so the raw
   * title, confirm, confirm title and help read above are the keys passed to helper.
   */
  private void processNode(Node node, XLIFFHelper helper) {
      _title = XMLHelper.getNodeValue(node, "title");
      _sql = XMLHelper.getNodeValue(node, "sql");
      _script = XMLHelper.getNodeValue(node, "script");
      _scriptLang = XMLHelper.getAttributeNode(XMLHelper.getChildNode(node, "script"), "language");
      _sqlType = XMLHelper.getAttributeNode(XMLHelper.getChildNode(node, "sql"), "type");
      _iconName = XMLHelper.getNodeValue(node, "iconName");
      _reloadParent = isTrue(XMLHelper.getAttributeNode(node, "reloadparent"));
      _reload = isTrue(XMLHelper.getAttributeNode(node, "reload"));
      _removeFromParent = isTrue(XMLHelper.getAttributeNode(node, "removeFromParent"));
      _type = XMLHelper.getAttributeNode(node, "type");
      _connType = XMLHelper.getAttributeNode(node, "connType");
      _className = XMLHelper.getAttributeNode(node, "className");
      _classArgs = XMLHelper.getAttributeNode(node, "classArgs");
      setSelectionMode(XMLHelper.getAttributeNode(node, "selectionMode"));
      _controllerClass = XMLHelper.getAttributeNode(node, "controllerClassName");
      // An absent attribute means a connection is required. A present one is true only for "true"
      // in any case.
      _connRequired = XMLHelper.getAttributeNode(node,"connectionRequired")!=null? Boolean.valueOf(XMLHelper.getAttributeNode(node,"connectionRequired")).booleanValue():true;
      _weight = 1;
      _toolbar = Boolean.parseBoolean(XMLHelper.getAttributeNode(node, "toolbar"));
      // If the weight text does not parse, Float.valueOf throws before the assignment, so the
      // weight stays at the default of 1.
      try {
          String weight = XMLHelper.getAttributeNode(node, "weight");
          if (weight != null)
              _weight = Float.valueOf(weight);
      } catch (NumberFormatException ex) {
          logger.log(Level.SEVERE, "Menu Weight", ex);
      }

      // Float.MAX_VALUE is the fallback for every section case that does not resolve to a Float.
      _section = Float.MAX_VALUE;
      try {
          String section = XMLHelper.getAttributeNode(node, "section");
          // A value such as "2.5f" is parsed directly, because Float.valueOf accepts the trailing
          // f.
          if (section != null && section.endsWith("f")) { // literal float value
              _section = Float.valueOf(section);
          }
          else
          if (section != null && section.lastIndexOf(".") >= 0) { // reference to a static Float field, given as class name and field name
              String classname = section.substring(0,section.lastIndexOf("."));
              String field = section.substring(section.lastIndexOf(".")+1);
              try {

                  Class c = Class.forName(classname);
                  Field f = c.getDeclaredField(field);
                  Object value = f.get(null);
                  // A field of any other type leaves the section at Float.MAX_VALUE.
                  if(value instanceof Float){
                      _section = (Float) value;
                  }

              }
              catch (SecurityException ex) {
                  Logger.getLogger(getClass().getName()).log(Level.WARNING,ex.getStackTrace()[0].toString(),ex);
              }
              catch (NoSuchFieldException ex) {
                  Logger.getLogger(getClass().getName()).log(Level.WARNING,ex.getStackTrace()[0].toString(),ex);
              }
              catch (IllegalAccessException ex) {
                  Logger.getLogger(getClass().getName()).log(Level.WARNING,ex.getStackTrace()[0].toString(),ex);
              }
              catch (ClassNotFoundException ex) {
                  Logger.getLogger(getClass().getName()).log(Level.WARNING,ex.getStackTrace()[0].toString(),ex);
              }
          }
      } catch (NumberFormatException ex) {
          logger.log(Level.SEVERE, "Menu Section", ex);
      }

      // The confirmation node may be absent, and its three values are read from it the same way.
      Node confirmation = XMLHelper.getChildNode(node, "confirmation");
      _confirm = XMLHelper.getNodeValue(confirmation, "prompt");
      _confirmTitle  = XMLHelper.getNodeValue(confirmation, "title");
      _confirmSql = XMLHelper.getNodeValue(confirmation, "sql");

      _help  = XMLHelper.getNodeValue(node, "help");

      // Prompts receive the helper themselves, because the translation block below covers only the
      // four action texts.
      _prompts = ObjectActionPrompt.getPrompts(node,helper);
      if (XMLHelper.getAttributeNode(node, "maxversion") != null) {
          _maxver = new Version(XMLHelper.getAttributeNode(node, "maxversion"));
      }
      if (XMLHelper.getAttributeNode(node, "minversion") != null) {
          _minver = new Version(XMLHelper.getAttributeNode(node, "minversion"));
      }
      if(helper != null) {
        _title = helper.getTranslation(_title);
        _confirm = helper.getTranslation(_confirm);
        _confirmTitle = helper.getTranslation(_confirmTitle);
        _help = helper.getTranslation(_help);
      }
  }

  public String toXML() {
    StringBuffer sb = new StringBuffer();

    toXML(sb);
    return sb.toString();
  }

  /**
   * Attribute values and the title and help texts are inserted as they are. SQL, the script and
   * the confirm prompt are wrapped in CDATA sections.
   */
  public void toXML(StringBuffer sb) {
    sb.append("<item ");
    sb.append(" reload=\"" + _reload + "\" ");
    sb.append(" reloadparent=\"" + _reloadParent + "\"");
    sb.append(" removeFromParent=\"" + _removeFromParent + "\"");
    if(_type != null) {
    sb.append(" type=\"" + _type + "\"");
    }
    if(_className != null){
    sb.append(" className=\"" + _className + "\"");
    }
    if(_classArgs != null) {
    sb.append(" classArgs=\"" + _classArgs + "\""); 
    }
    if(_controllerClass != null) {
        sb.append(" controllerClassName=\"" + _controllerClass + "\"");
    }
    if(_maxver != null) {
      sb.append(" maxversion=\"" + _maxver + "\"");
    }
    if(_minver != null) {
      sb.append(" minversion=\"" + _minver + "\"");
    }
    // Always written, even when false, along with the three reload and remove flags.
    sb.append(" toolbar=\"" + this._toolbar + "\" ");
    sb.append(">");
    sb.append("<title>" + _title + "</title>");
    if (_prompts != null) {
      for (ObjectActionPrompt p : _prompts) {
        p.toXML(sb);
      }
    }
    if (_sql != null) {
      sb.append("<sql><![CDATA[" + _sql + "]]></sql>");
    }
    if (_script != null) {
        // _scriptLang is read directly here, so it holds "js" only if getScriptLanguage has run
        // before.
        sb.append("<script language=\"" + _scriptLang + "\"><![CDATA[" + _script + "]]></script>");
    }
    if (_help != null) {
      sb.append("<help>" + _help + "</help>");
    }
    // The confirmation block depends on the confirm title alone. A prompt or confirm SQL without a
    // title is not written.
    if (_confirmTitle != null) {
      sb.append("<confirmation>");
      sb.append("  <title>" + _confirmTitle + "</title>");
      sb.append("  <prompt><![CDATA[" + _confirm + "]]></prompt>");
      if (_confirmSql != null) {
        sb.append("  <sql><![CDATA[" + _confirmSql + "]]></sql>");
      }
      sb.append("</confirmation>");
    }
    sb.append("</item>");
  }

  /**
   * Returns one entry per prompt, in prompt order. When there are no prompts the list is empty,
   * never null.
   */
  public ArrayList<String> getDefaults() {
    ArrayList<String> defs = new ArrayList<String>();

    if (_prompts != null) {
      for (ObjectActionPrompt p : _prompts) {
          defs.add(p.getDefault());
      }
    }

    return defs;
  }


  /**
   * child must be an Element, or the cast fails. getElementsByTagName finds "item" elements at any
   * depth below it, in document order, and each becomes one action.
   */
  public static ArrayList<ObjectAction> getActions(Node child, XLIFFHelper helper) {
      ArrayList<ObjectAction> objActions = new ArrayList<ObjectAction>();
      Element aelement = (Element)child;
      NodeList items = aelement.getElementsByTagName("item");

      for (int i = 0; i < items.getLength(); i++) {
         if(helper != null) {
           objActions.add(new ObjectAction(items.item(i),helper));
         } else {
           objActions.add(new ObjectAction(items.item(i)));
         }
      }

      return objActions;
  }

  public void setClassName(String className) {
    _className = className;
  }
    public void setIconName(String iconName) {
        _iconName = iconName;
    }

  public String getIconName() {
      return _iconName;
  }

    public void setIcon(Icon _icon) {
        this._icon = _icon;
    }

    /**
     * The icon is resolved from _iconName once and then cached. An icon set through setIcon takes
     * precedence and stops any lookup.
     */
    public Icon getIcon() {
        if (_iconName != null && _icon == null) {
            _icon = RaptorImage.getIcon(_iconName);
        }
        return _icon;
    }

  public boolean isConnectionRequired() {
      return _connRequired;
  }

    public float getWeight() {
        return _weight;
    }

    /**
     * True only for a non-empty script, so an empty script element does not count.
     */
    public boolean isScript() {
        return ModelUtil.hasLength(_script);
    }

    public String getScript() {
        return _script;
    }

    /**
     * Caches the "js" default into the field, which later changes what toXML writes for the script
     * language.
     */
    public String getScriptLanguage() {
        if (_scriptLang == null) {
            _scriptLang = "js";
        }
        return _scriptLang;
    }

    public void setToolbar(boolean toolbar) {
        _toolbar = toolbar;
    }

    public boolean isToolbar() {
        return this._toolbar;
    }
}
