package preferences;

import android.content.Context;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the default produceMigrations lambda of androidx.datastore.preferences.preferencesDataStore
 * (.aar only) under this renamed name: no migrations.
 */
public final class CorruptionHandlers implements Function1<Context, List<Object>> {
    public static final CorruptionHandlers DEFAULT = new CorruptionHandlers();

    private CorruptionHandlers() {
    }

    @Override
    public List<Object> invoke(Context context) {
        return CollectionsKt.emptyList();
    }
}
