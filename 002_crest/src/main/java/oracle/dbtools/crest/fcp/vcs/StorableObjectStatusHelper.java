package oracle.dbtools.crest.fcp.vcs;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;

/**
 * What a versioned design file stands for, filled in by the design part that owns the file's
 * folder (its initObjectDetails) and copied into the file's StorableObjectStatus: the design
 * part and its class, the object's class, type, set and RDBMS site, the object if it is loaded,
 * and the browser path to it.
 */
public class StorableObjectStatusHelper {

	public Class<? extends DesignPart> designPartClass;

	public Class objectClass;

	public String objectType;

	public DesignPart designPart;

	public RDBMSSite rdbmsSite;

	public ModelObject objectSet;

	public StorableObject storableObject;

	public List<TreePathHelper> treePath = new ArrayList<TreePathHelper>();
}
