package h2;

/** Stand-in: kotlinx.coroutines.sync.MutexImpl's CancellableContinuationWithOwner under its renamed name (field b = owner; the real class is private). */
public final class b_2 {
    public Object b;
}
