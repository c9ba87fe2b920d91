/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under its renamed name composition.ComposableContent (constructor order key, block, tracked); the same adapter as P.a_2. */
package composition;

public class ComposableContent extends P.a_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
