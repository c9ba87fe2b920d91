/** Stand-in: the datastore core's cached data with its version, as AppLogger.runBootstrap passes it on, written here. */
package app.auth;

public final class SyncSnapshot {
    public final Object value;
    public final int version;

    public SyncSnapshot(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
