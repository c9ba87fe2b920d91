package app.server

import app.session.StoredSession

/** What an instance address turned out to be. */
sealed interface ServerCheck {
    /** The instance serves app notifications; session holds its capability (endpoints etc.). */
    class Known(val session: StoredSession) : ServerCheck

    /** The address answers but offers no (enabled) app-notification capability. */
    object Unknown : ServerCheck
}
