/** Stand-in: the unidentified trace-level holder whose static read the emoji2 font loading keeps under this renamed name; the value is never used. */
package tracing;

public final class TraceState {
    public static final int level = 0;

    private TraceState() {
    }
}
