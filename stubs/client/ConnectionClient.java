/** Stand-in: the unidentified client that input.OnlineStateCollector kind 2 reconnects: status holds its current status (a ConnectedStatus while connected); connect(client, force) asks it to connect. */
package client;

public abstract class ConnectionClient {
    public final Status status = new Status();

    /** Starts connecting; force = also when a connection is under way. */
    protected abstract void connect(boolean force);

    public static void connect(ConnectionClient client, boolean force) {
        client.connect(force);
    }

    /** The client's current status. */
    public static final class Status {
        private volatile Object value;

        public Object current() {
            return value;
        }

        public void set(Object status) {
            value = status;
        }
    }
}
