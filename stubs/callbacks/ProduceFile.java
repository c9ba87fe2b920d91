package callbacks;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the produceFile lambda of androidx.datastore.preferences.preferencesDataStore (.aar
 * only; one class for several lambdas, kind 4): the store file files/datastore/NAME.preferences_pb of
 * the application context, as preferencesDataStoreFile makes it. The callers give no store
 * name, so it is set here.
 */
public final class ProduceFile implements Function0<File> {
    private static final String NAME = "sealchat";
    private final Context context;

    /**
     * Kind and delegate are ignored, and the store name is fixed.
     */
    public ProduceFile(int kind, Context context, Object delegate) {
        this.context = context;
    }

    @Override
    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + NAME + ".preferences_pb");
    }
}
