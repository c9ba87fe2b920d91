/** Stand-in: the Compose runtime's Composer (ComposerImpl) under its renamed name and short member names; the adapter object handed to every composable lambda, handing each call on to the real composer. Fields O (inserting) and P_3 (compoundKeyHash) are kept live. */
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public class p_2 extends runtime.ComposerImpl {
    private static final Map<Composer, WeakReference<p_2>> ADAPTERS = new WeakHashMap<>();

    /** inserting */
    public boolean O;

    /** compoundKeyHash */
    public int P_3;

    protected p_2(Composer real) {
        super(real);
    }

    /** The adapter for a composer the runtime passes in (the same one each time); an adapter is returned as it is. */
    public static p_2 wrap(Composer composer) {
        if (composer instanceof p_2) {
            return (p_2) composer;
        }
        p_2 adapter;
        synchronized (ADAPTERS) {
            WeakReference<p_2> known = ADAPTERS.get(composer);
            adapter = known == null ? null : known.get();
            if (adapter == null) {
                adapter = new p_2(composer);
                ADAPTERS.put(composer, new WeakReference<>(adapter));
            }
        }
        adapter.sync();
        return adapter;
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P_3 = compoundKeyHash;
    }

    /** getSkipping */
    public final boolean x() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void L() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    public final void Q(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode or endReplaceGroup */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** changed */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** rememberedValue */
    public final Object G() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void Z(Object value) {
        updateRememberedValue(value);
    }

    /** consume */
    public final <T> T k(CompositionLocal<T> key) {
        return consume(key);
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    /** startReusableNode */
    public final void T() {
        startReusableNode();
    }

    /** createNode */
    public final <N> void l(Function0<? extends N> factory) {
        createNode(factory);
    }

    /** useNode */
    public final void c0() {
        useNode();
    }
}
