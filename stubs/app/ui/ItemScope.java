/** Stand-in: androidx.compose.foundation.lazy.LazyItemScope under its renamed name app.ui.ItemScope (cast only). */
package app.ui;

public interface ItemScope {
}
