/*
 * Enumerates ten distinct connection states as plain constants carrying no extra data.
 */
package model;

public enum ConnectionState {
    DISABLED,
    NOT_AUTHORIZED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    NETWORK_UNAVAILABLE,
    TOKEN_EXPIRED,
    PERMISSION_DENIED,
    SERVER_UNSUPPORTED,
    ERROR
}
