/** Stand-in: Compose ui-text's NonNullValueClassSaver (androidx.compose.ui.text): a Saver whose save skips null values (save is a (SaverScope, value) function, restore a (saved) function). */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NonNullValueClassSaver implements Saver {
    private final Function2 save;
    private final Function1 restore;

    public NonNullValueClassSaver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return value == null ? null : save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return saved == null ? null : restore.invoke(saved);
    }
}
