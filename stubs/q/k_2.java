/** Stand-in: the bring-into-view responder of Compose foundation gestures (ContentInViewNode) under its renamed name; bringChildIntoView scrolls the rect the provider gives (null: nothing) into view. */
package q;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface k_2 {
    Object bringChildIntoView(Function0 localRect, Continuation continuation);
}
