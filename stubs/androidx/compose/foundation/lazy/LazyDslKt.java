/** Stand-in: LazyColumn (androidx.compose.foundation.lazy.LazyDslKt); composes every item (keyed by index) into a scrolling vertical list of plain views. */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import platform.ViewNode;

public final class LazyDslKt {
    private static final int GROUP = 0x4c617a79;
    private static final int ITEM = GROUP + 1;

    /** The receiver of item content. */
    private static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    private LazyDslKt() {
    }

    /** LazyColumn(modifier, content: LazyListScope.() -> Unit). */
    public static void LazyColumn(Modifier modifier, Function1<? super LazyListScope, ?> content, Composer composer, int changed) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        ViewNode.begin(composer, GROUP, ViewNode.LAZY_COLUMN, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            Function3 item = scope.items.get(i);
            composer.startMovableGroup(ITEM, Integer.valueOf(i));
            item.invoke(ITEM_SCOPE, composer, 0);
            composer.endMovableGroup();
        }
        ViewNode.end(composer);
    }
}
