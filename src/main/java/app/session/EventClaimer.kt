package app.session

/**
 * Claims each notification event once: the event id and dedupe key go into the session's recent
 * lists (the last RECENT_LIMIT of each) and the stream position moves on, in one atomic update.
 */
class EventClaimer(private val repository: SessionRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun claim(eventId: String, dedupeKey: String, sequence: Long): Boolean {
        var claimed = false
        repository.dispatch { session ->
            val eventIds = session.recentEventIds as List<String>
            val dedupeKeys = session.recentDedupeKeys as List<String>
            // A seen id or a seen key is enough to reject the event, leaving the session
            // unchanged.
            claimed = eventId !in eventIds && dedupeKey !in dedupeKeys
            if (!claimed) {
                session
            } else {
                // A late event is still claimed but never moves the position back: last 50,
                // sequence 40 keeps 50.
                val newer = sequence > session.lastSequence
                session.copy(
                    recentEventIds = (eventIds + eventId).takeLast(RECENT_LIMIT),
                    recentDedupeKeys = (dedupeKeys + dedupeKey).takeLast(RECENT_LIMIT),
                    lastEventId = if (newer) eventId else session.lastEventId,
                    lastSequence = if (newer) sequence else session.lastSequence,
                )
            }
        }
        return claimed
    }

    private companion object {
        const val RECENT_LIMIT = 200
    }
}
