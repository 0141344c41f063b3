package oracle.dbtools.crest.fcp.vcs;

import oracle.ide.model.Displayable;

/**
 * An item of a pending-changes list: the status of one versioned design object as the host's
 * version operation model shows it.
 */
public interface VCSChangeListItem extends Displayable {
}
