/*
 * Lazily builds one Preferences DataStore for the application and returns that same instance on
 * every later call. The static block prepares a delegate holding the default migrations and a
 * coroutine scope. On first use, getSessionStore reads them back from the delegate, assembles file
 * storage, a migration initializer and a corruption handler into a store, then wraps the store and
 * caches it in the delegate.
 */
package app.session;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import core.ProducePath;

import callbacks.ProduceFile;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import preferences.ProduceMigrations;
import preferences.PreferenceDataStoreSingletonDelegate;

import kotlinx.coroutines.Dispatchers;


import okio.FileSystem;

import storage.FileStorage;

import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import kotlin.collections.CollectionsKt;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataMigrationInitializer;

import android.app.Application;
import android.content.Context;

import java.util.List;

public abstract class SessionStoreHolder {
    /**
     * Kotlin reflection data for the single delegated store property, one reference.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Shared by every caller; its instance field is the cache that getSessionStore fills once.
     */
    public static final PreferenceDataStoreSingletonDelegate sessionStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(
            SessionStoreHolder.class,
            "sealChatDataStore",
            "getSealChatDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1
        );
        delegatedProperties = new KProperty[] {property};
        ProduceMigrations migrations = ProduceMigrations.DEFAULT;
        kotlinx.coroutines.CoroutineDispatcher ioContext = Dispatchers.getIO();
        Job job = JobKt.Job(null);
        // All store work runs on the IO dispatcher, and the new Job keeps this scope independent
        // of any other coroutine.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(ioContext, job));
        sessionStore = new PreferenceDataStoreSingletonDelegate(migrations, scope);
    }

    public static DataStore<Preferences> getSessionStore(Application application) {
        PreferenceDataStoreSingletonDelegate sessionStore = SessionStoreHolder.sessionStore;
        // Reading the cache before locking lets every call after the first skip synchronization.
        DataStore instance = sessionStore.instance;
        if (instance == null) {
            // The store is built once, on first access, under the delegate's lock.
            synchronized (sessionStore.lock) {
                // Checked again inside the lock because another thread may have built the store
                // while this one waited; without it a second store would be created.
                if (sessionStore.instance == null) {
                    Context applicationContext = application.getApplicationContext();
                    Function1 produceMigrations = sessionStore.produceMigrations;
                    List migrationList = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = sessionStore.scope;
                    ProduceFile produceFile = new ProduceFile(4, applicationContext, sessionStore);
                    FileStorage storage = new FileStorage(FileSystem.SYSTEM, new ProducePath(18, produceFile));
                    // With the no-op handler, a corrupt file makes reads fail with the corruption
                    // exception rather than being replaced.
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                    // The migrations run through this initializer before the store serves its
                    // first data.
                    List initTasks = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrationList));
                    DataStoreImpl dataStore = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
                    DataStore delegate = new PreferenceDataStore(dataStore);
                    sessionStore.instance = new PreferenceDataStore(delegate);
                }
                instance = sessionStore.instance;
                // Throws NullPointerException if the cache is somehow still empty here.
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}
