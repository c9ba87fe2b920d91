/** Stand-in: androidx.compose.foundation.lazy.LazyItemScope under its renamed name app.ui.c_2 (cast only). */
package app.ui;

public interface c_2 {
}
