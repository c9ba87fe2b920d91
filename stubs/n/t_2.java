/** Stand-in: the Animations interface of Compose animation-core (.aar only) under its renamed name: the float animation for each vector component. */
package n;

public interface t_2 {
    app.net.E_2 get(int index);
}
