/* Stand-in for the IDE host's oracle.jdevimpl.vcs.vop.ClientVersionOperationModel: the version
   operation model of a client's lists. */
package oracle.jdevimpl.vcs.vop;

import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;

public class ClientVersionOperationModel extends MutableVersionOperationModel {
  public ClientVersionOperationModel(DisplayProperty[] properties) {
    super(properties);
  }
}
