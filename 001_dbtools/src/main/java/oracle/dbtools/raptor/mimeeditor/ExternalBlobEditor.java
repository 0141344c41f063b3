package oracle.dbtools.raptor.mimeeditor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.backgroundTask.utils.DatabaseQueryTask;
import oracle.dbtools.raptor.extendedtype.BLOBType;
import oracle.dbtools.raptor.extendedtype.ExtendedType;
import oracle.dbtools.raptor.extendedtype.GenericBlobType;

/**
 * Edits a BLOB value in an external program: the content goes into a temporary file, the program
 * (the EDITOR environment variable, else xdg-open) runs on it in a background task, and when it
 * ends a changed file becomes the content to load into the BLOB.
 */
public class ExternalBlobEditor {
    private volatile boolean      _modified;
    private volatile ExtendedType _result;

    public boolean isFileModified() {
        return _modified;
    }

    /** @return the value with the edited file to load, or null when the file was not changed */
    public ExtendedType getExtendedType() {
        return _result;
    }

    public void startExternalBlobEditor(final ExtendedType type, RaptorTaskAdapter listener) {
        DatabaseQueryTask<Void> task = new DatabaseQueryTask<Void>("External Editor", IRaptorTaskRunMode.NO_GUI, true, false) {
            protected Void doWork() throws TaskException {
                try {
                    File file = File.createTempFile("blob", ".bin");
                    file.deleteOnExit();
                    InputStream in = type.getLoadFromURL() != null ? type.getLoadFromURL().openStream() : type.getCharStream();
                    if(in != null) {
                        try {
                            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        } finally {
                            in.close();
                        }
                    }
                    byte[] before = Files.readAllBytes(file.toPath());
                    String editor = System.getenv("EDITOR");
                    new ProcessBuilder(editor != null && editor.length() > 0 ? editor : "xdg-open", file.getPath())
                        .inheritIO().start().waitFor();
                    _modified = !Arrays.equals(before, Files.readAllBytes(file.toPath()));
                    if(_modified) {
                        GenericBlobType edited = type instanceof BLOBType ? new BLOBType(((BLOBType)type).getOrigBlob())
                                                 : new GenericBlobType(type instanceof GenericBlobType ? ((GenericBlobType)type).getOrigBlob() : null);
                        edited.setLoadFromURL(file.toURI().toURL());
                        _result = edited;
                    }
                    return null;
                } catch(Exception e) {
                    throw new TaskException(e);
                }
            }

            public String getConnectionName() {
                return null;
            }

            public String getQuery() {
                return null;
            }
        };
        task.getDescriptor().addListener(listener);
        RaptorTaskManager.getInstance().addTask(task);
    }
}
