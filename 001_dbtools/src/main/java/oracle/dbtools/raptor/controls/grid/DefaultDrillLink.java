/*
 * Navigates to a database object: setConnName and setArgs store the connection, owner, type and
 * name, and performDrill builds a navigator URL from them and opens it.
 */
package oracle.dbtools.raptor.controls.grid;

import java.net.URL;

import oracle.dbtools.parser.plsql.IdentifierDefinitionLookup;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

public class DefaultDrillLink implements IDrillLink
{
    protected String _name;
    protected String _type;
    protected String _owner;
    protected String _conn;


	public void performDrill()
	{
        URL            s = DBURLFormatHelper.getURL( "sqldev.nav", _conn, null, _owner, _type );

        s = DBURLFormatHelper.getURL( s, _name );
        IdentifierDefinitionLookup.goTo( s, false );
    }


    public void setConnName(String s)
    {
        _conn = s;
    }


    public void setArgs(String[] args)
    {
    	// args must hold at least three entries, in the order owner, type, name.
    	_owner = args[0];
    	_type  = args[1];
    	_name  = args[2];
    }
}
