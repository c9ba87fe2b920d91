/** Stand-in: the unidentified "connected" status of client.ConnectionClient (input.OnlineStateCollector kind 2 reconnects unless the status is one). */
package client;

public final class ConnectedStatus {
}
