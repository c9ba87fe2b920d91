package app.notification.control;

/**
 * What EventProcessor.processEvent made of one event: AcceptedEvent (claimed, acked as received,
 * not shown), DisplayNotification (claimed, shown, acked as displayed), IgnoredEvent (refused,
 * with the reason) or RateLimited (too many refusals in a row: the stream is stopped).
 */
public interface ProcessResult {
    /**
     * One shared instance, so it can be compared by identity; toString gives its name.
     */
    ProcessResult RateLimited = new ProcessResult() {
        @Override
        public String toString() {
            return "RateLimited";
        }
    };
}
