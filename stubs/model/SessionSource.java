/** Stand-in: the save lambda of LazySaveableStateHolder's Saver (.aar only) under its renamed name: { holder.performSave() }. */
package model;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionSource extends Lambda implements Function2 {
    public static final SessionSource INSTANCE = new SessionSource();

    private SessionSource() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        return ((SessionViewModel) holder).performSave();
    }
}
