package app.session

/** An instance to add or refresh in the registry; with activate it becomes the current session. */
class InstanceUpdate(val session: StoredSession, val activate: Boolean)
