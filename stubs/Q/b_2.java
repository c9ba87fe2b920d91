/** Stand-in: androidx.compose.runtime.saveable.SaverScope (.aar only) under its renamed name (type only). */
package Q;

public interface b_2 {
}
