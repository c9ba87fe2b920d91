package coroutines;

/** Stand-in: kotlinx.coroutines.sync.MutexImpl's CancellableContinuationWithOwner (the real class is private), its owner field. */
public final class CancellableContinuationWithOwner {
    public Object owner;
}
