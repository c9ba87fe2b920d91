/** Stand-in: the TraverseKey object of Compose foundation's BringIntoViewResponderNode (ScrollRequester here), compared by identity; id = the class id it shares with other objects. */
package scroll.request;

public final class TraverseKey {
    public final int id;

    public TraverseKey(int id) {
        this.id = id;
    }
}
