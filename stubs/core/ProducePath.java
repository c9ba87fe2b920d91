package core;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import okio.Path;

/**
 * Stand-in for the producePath lambda of androidx.datastore.preferences.core.PreferenceDataStoreFactory
 * (one class for several lambdas; kind 18, the only one the callers make): checks the file's
 * preferences_pb extension and hands the absolute file on as an okio Path.
 */
public final class ProducePath implements Function0<Path> {
    private final Function0<File> produceFile;

    public ProducePath(int kind, Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Path invoke() {
        File file = produceFile.invoke();
        if (!FilesKt.getExtension(file).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return Path.Companion.get(file.getAbsoluteFile(), false);
    }
}
