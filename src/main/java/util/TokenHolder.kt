package util

/** DeviceAuthManager's token holder; the device token itself is kept (encrypted) by SessionRepository. */
class TokenHolder
