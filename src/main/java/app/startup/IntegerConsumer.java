/*
 * Consumer that casts each argument to Integer and reads MainActivity.DEFAULT_CODE, returning
 * nothing.
 */
package app.startup;

import chat.seal.android.MainActivity;

import java.util.function.Consumer;

public final class IntegerConsumer implements Consumer {
    @Override
    public final void accept(Object t) {
        Integer value = (Integer) t;
        int shared = MainActivity.DEFAULT_CODE;
    }
}
