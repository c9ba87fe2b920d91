/** Stand-in: a singleton used as a TraverseKey (compared by identity); id = the class id it shares with other objects. */
package n;

public final class u_2 {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }
}
