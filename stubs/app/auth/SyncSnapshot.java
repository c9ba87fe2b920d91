/** Stand-in: the datastore core's cached data with its version, as AppLogger's merged bootstrap part passes it on; own code. */
package app.auth;

public final class SyncSnapshot {
    public final Object value;
    public final int version;

    public SyncSnapshot(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
