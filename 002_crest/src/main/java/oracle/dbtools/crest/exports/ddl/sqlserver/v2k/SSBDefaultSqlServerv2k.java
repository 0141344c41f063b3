/*
 * Writes the SQL Server 2000 script for a bound default object: an optional USE <database> GO
 * header, then CREATE DEFAULT [owner.]name AS '<constant>' GO. If the default has a comment, it
 * adds an sp_addextendedproperty call that stores the comment as MS_Description. doAppend puts the
 * default's storage design in this class's own field before calling appendDefaultComment, which
 * formats the long name with it. The comment step therefore depends on doAppend having run first
 * on the same instance. canHandle admits only defaults that belong to a real database and are
 * marked for generation.
 */
package oracle.dbtools.crest.exports.ddl.sqlserver.v2k;

import oracle.dbtools.crest.exports.ddl.sqlserver.AbstractSSBSqlServer;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.DefaultSqlServerv2k;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBDefaultSqlServerv2k extends AbstractSSBSqlServer {
    /**
     * Separate from the private field of the same name in the parent; set by doAppend.
     */
    private StorageDesign storageDesign;

    @Override
    protected void doAppend(StringBuffer sb, Object o, boolean indent) {
        DefaultSqlServerv2k defaultSqlServerv2k = (DefaultSqlServerv2k)o;
        storageDesign = defaultSqlServerv2k.getStorageDesign();

        if ((defaultSqlServerv2k.getDataBase() != null) && (!defaultSqlServerv2k.getDataBase().isNullInstance())) {
            appendStringWithSpace(sb, "USE");
            // The database object is appended as is, not passed through getFormatedName like the
            // names below.
            appendString(sb, defaultSqlServerv2k.getDataBase());
            appendNewLine(sb, indent, 0);
            appendStringWithSpace(sb, "GO");
            appendNewLine(sb, indent, 0);
       }

        appendNewLine(sb, indent, 0);
        appendNewLine(sb, indent, 0);
        appendStringWithSpace(sb, "CREATE");
        appendStringWithSpace(sb, "DEFAULT");
        // With an owner, the owner and the name are each formatted and joined by a dot; without
        // one, the name stands alone.
        if(defaultSqlServerv2k.getOwner() != null){
    		appendString(sb, storageDesign.getFormatedName(defaultSqlServerv2k.getOwner().getName()));
    		appendString(sb, '.');
        }
        appendStringWithSpace(sb, storageDesign.getFormatedName(defaultSqlServerv2k.getName()));
        appendNewLine(sb, indent, 1);
        appendStringWithSpace(sb, "AS");
        appendString(sb, '\'');
        appendString(sb, defaultSqlServerv2k.getConstant());
        appendString(sb, '\'');
        appendNewLine(sb, indent, 0);
        appendStringWithSpace(sb, "GO");
        appendNewLine(sb, indent, 0);
        // Bumps the CREATE DEFAULT counter kept by DDLFileMaker.
        DDLFileMaker.incrementCreateDefault();
        appendDefaultComment(sb, defaultSqlServerv2k, indent);
    }

    protected void appendDefaultComment(StringBuffer sb, DefaultSqlServerv2k defaultSqlServerv2k, boolean indent) {
        String commentInRDBMS = defaultSqlServerv2k.getCommentInRDBMS();
		// A null or whitespace-only comment adds nothing, not even the two blank lines.
		if ( commentInRDBMS == null || commentInRDBMS.trim().equalsIgnoreCase("")){
			return;
		}
            appendNewLine(sb, indent, 0);
            appendNewLine(sb, indent, 0);

            appendStringWithSpace(sb, "EXEC");
            appendStringWithSpace(sb, "sp_addextendedproperty");
            appendStringWithSpace(sb, "'MS_Description'");
            appendStringWithSpace(sb, ',');
            appendString(sb, '\'');
            appendString(sb, replaceSingleQuote(commentInRDBMS));
            appendStringWithSpace(sb, '\'');
            appendStringWithSpace(sb, ',');
            if(defaultSqlServerv2k != null){
                // The 'USER', '<owner>' argument pair is written only when an owner exists;
                // otherwise the call names just 'DEFAULT' and the long name.
                if(defaultSqlServerv2k.getOwner() != null){
                	appendString(sb, '\'');
                	appendString(sb, "USER");
                	appendStringWithSpace(sb, '\'');
                	appendStringWithSpace(sb, ',');
                	appendString(sb, '\'');
                	appendString(sb, defaultSqlServerv2k.getOwner());
                	appendStringWithSpace(sb, '\'');
                	appendStringWithSpace(sb, ',');
                }
            }
            appendString(sb, '\'');
            appendString(sb, "DEFAULT");
            appendStringWithSpace(sb, '\'');
            appendStringWithSpace(sb, ',');
            appendString(sb, '\'');
            // Relies on storageDesign having been set by doAppend on this same instance.
            appendString(sb, storageDesign.getFormatedName(defaultSqlServerv2k.getLongName()));
            appendStringWithSpace(sb, '\'');
            appendNewLine(sb, indent, 0);
            appendString(sb, "GO");
            appendNewLine(sb, indent, 0);
    }

    @Override
    public boolean canHandle(Object object) {
        // Requires all three: a DefaultSqlServerv2k, a database that is present and not the null
        // instance, and the generate mark.
        return (object instanceof DefaultSqlServerv2k) && (((DefaultSqlServerv2k)object).getDataBase() != null &&!((DefaultSqlServerv2k)object).getDataBase().isNullInstance()) && (((DefaultSqlServerv2k)object).isMarkedGenerate());
    }
}
