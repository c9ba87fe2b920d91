/** Stand-in: androidx.compose.foundation.lazy.LazyItemScope under its renamed name; also app.ui.ItemScope and app.ui.c_2, so one item scope satisfies every cast. */
package t;

public interface c_2 extends app.ui.ItemScope, app.ui.c_2 {
}
