package preferences;

import android.content.Context;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the default produceMigrations lambda of androidx.datastore.preferences.preferencesDataStore
 * (.aar only): no migrations.
 */
public final class ProduceMigrations implements Function1<Context, List<Object>> {
    public static final ProduceMigrations DEFAULT = new ProduceMigrations();

    private ProduceMigrations() {
    }

    @Override
    public List<Object> invoke(Context context) {
        return CollectionsKt.emptyList();
    }
}
