/** Stand-in: androidx.compose.foundation.relocation.BringIntoViewResponder; bringChildIntoView scrolls the rect the provider gives (null: nothing) into view. */
package androidx.compose.foundation.relocation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewResponder {
    Object bringChildIntoView(Function0 localRect, Continuation continuation);
}
