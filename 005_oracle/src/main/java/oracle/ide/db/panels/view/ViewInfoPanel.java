package oracle.ide.db.panels.view;

import oracle.ide.db.controls.NameAndPublicSchemaEditor;

/**
 * The "View Information" page: the view's schema and name.
 */
public class ViewInfoPanel extends NameAndPublicSchemaEditor {
}
