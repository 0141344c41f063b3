/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.util.SVNUtil: hands out the Subversion client
   of the IDE (the real svnClientAdapter over SVNKit; SVNKit's layer does not take the symbolic
   revision START, so the client passes revision 0 for it; calls from the version control thread
   and the window's thread take turns, as SVNKit's client is not thread-safe; its clean up, as
   the host's, also breaks the locks an interrupted operation left) and the repository of a URL.
   SVNKit needs the JVM option --add-opens java.base/java.lang=ALL-UNNAMED on Java 17. */
package oracle.jdevimpl.vcs.svn.util;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo;

import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;
import org.tigris.subversion.svnclientadapter.SVNClientAdapterFactory;
import org.tigris.subversion.svnclientadapter.SVNClientException;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNUrl;
import org.tigris.subversion.svnclientadapter.svnkit.SvnKitClientAdapterFactory;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.wc2.SvnCleanup;
import org.tmatesoft.svn.core.wc2.SvnOperationFactory;
import org.tmatesoft.svn.core.wc2.SvnTarget;

public class SVNUtil {
  private static final SVNRevision FIRST = new SVNRevision.Number(0);
  private static ISVNClientAdapter client;

  public static synchronized ISVNClientAdapter getIDEClientAdapter() throws SVNClientException {
    if (client == null) {
      if (!SVNClientAdapterFactory.isSVNClientAvailable(SvnKitClientAdapterFactory.SVNKIT_CLIENT)) {
        SvnKitClientAdapterFactory.setup();
      }
      final ISVNClientAdapter svnkit = SVNClientAdapterFactory.createSVNClient(SvnKitClientAdapterFactory.SVNKIT_CLIENT);
      client = (ISVNClientAdapter) Proxy.newProxyInstance(ISVNClientAdapter.class.getClassLoader(),
          new Class[] { ISVNClientAdapter.class }, (proxy, method, args) -> {
            for (int i = 0; args != null && i < args.length; i++) {
              if (SVNRevision.START.equals(args[i])) {
                args[i] = FIRST;
              }
            }
            try {
              synchronized (svnkit) {
                if (method.getName().equals("cleanup") && args.length == 1) {
                  cleanup((File) args[0]);
                  return null;
                }
                return method.invoke(svnkit, args);
              }
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          });
    }
    return client;
  }

  private static void cleanup(File file) throws SVNClientException {
    SvnOperationFactory factory = new SvnOperationFactory();
    try {
      SvnCleanup cleanup = factory.createCleanup();
      cleanup.setSingleTarget(SvnTarget.fromFile(file));
      cleanup.setBreakLocks(true);
      cleanup.run();
    } catch (SVNException e) {
      throw new SVNClientException(e);
    } finally {
      factory.dispose();
    }
  }

  public static SVNRepositoryInfo resolveRepository(SVNUrl url) throws SVNClientException {
    return new SVNRepositoryInfo(url);
  }
}
