package storage;

import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.core.okio.OkioStorageKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.jvm.functions.Function0;
import okio.FileSystem;
import okio.Path;

/**
 * Stand-in: adapter for androidx.datastore.core.okio.OkioStorage with the arguments its callers pass (they
 * give neither the Preferences serializer nor the coordinator, so the adapter adds both, the
 * coordinator the default single-process one); hands on to the real class.
 */
public final class FileStorage implements androidx.datastore.core.Storage<Preferences> {
    private final OkioStorage<Preferences> storage;

    public FileStorage(FileSystem fileSystem, Function0<Path> producePath) {
        this.storage = new OkioStorage<>(fileSystem, PreferencesSerializer.INSTANCE,
            (path, fs) -> OkioStorageKt.createSingleProcessCoordinator(path), producePath);
    }

    @Override
    public StorageConnection<Preferences> createConnection() {
        return storage.createConnection();
    }
}
