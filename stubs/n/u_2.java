/** Stand-in: R8 class-id-merged singleton under its renamed name, used as a TraverseKey (compared by identity); id = the merged class id. */
package n;

public final class u_2 {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }
}
