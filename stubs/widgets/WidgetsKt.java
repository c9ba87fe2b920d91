/**
 * Stand-in: the unidentified composable renderContent(state, enabled) whose restart lambda
 * (compose.support.ContentLambda kind 1) the code keeps. Its body is not in the code: it opens its
 * restart group and emits nothing of its own.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import visuals.ContentState;

public final class WidgetsKt {
    private WidgetsKt() {
    }

    public static void renderContent(ContentState state, boolean enabled, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(0x72656e64);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderContent(state, enabled, next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
