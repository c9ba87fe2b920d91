package app.ui;

import java.util.Map;

import n0.F_2;
import kotlin.collections.MapsKt;

public final class NoOpDisplayInfo implements F_2 {
    @Override
    public final void n() {
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final int l() {
        return 0;
    }

    @Override
    public final Map m() {
        return MapsKt.emptyMap();
    }
}
