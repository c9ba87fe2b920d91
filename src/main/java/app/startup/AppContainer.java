/*
 * Builds the app's long-lived services once and exposes them as public final fields for the rest
 * of the app. Construction order follows the dependencies: the API client, session repository,
 * logger and URL resolver come first because later objects take them. The API client's
 * OkHttpClient is reused for avatar downloads. The deviceSync object, the avatar-backed
 * notification builder and the event processor are built only to be handed to SseConnection, which
 * is created last and receives the shared scope and the foreground supplier.
 */
package app.startup;

import app.api.CapabilityClient;
import app.auth.DeviceAuthManager;
import app.notification.control.EventProcessor;
import app.notification.control.BitmapCache;
import app.auth.AppLogger;
import app.notifications.NotificationBuilder;
import app.platform.NetworkMonitor;
import app.session.SessionRepository;
import app.session.EventClaimer;
import app.settings.ui.AvatarCache;
import okhttp3.OkHttpClient;
import app.sse.ApiClient;
import app.sse.SseConnection;
import app.net.UrlResolver;
import app.webview.SupplierAdapter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.MutexKt;

import chat.seal.android.SealChatApplication;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class AppContainer {
    public final CoroutineScope scope;
    public final ApiClient apiClient;
    public final SessionRepository repository;
    public final AppLogger logger;
    public final UrlResolver urlResolver;
    public final NetworkMonitor networkMonitor;
    public final CapabilityClient capabilityClient;
    public final AppLogger deviceSync;
    public final SseConnection sseConnection;
    public final DeviceAuthManager deviceAuthManager;

    /**
     * appInForeground is kept only by SseConnection; the container itself never reads it.
     */
    public AppContainer(SealChatApplication application, SupplierAdapter appInForeground) {
        // A supervisor job means a failing child coroutine does not cancel its siblings or the
        // whole scope. Combining it with the IO dispatcher runs work launched in this scope off
        // the main thread by default.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(job, Dispatchers.getIO()));
        this.repository = new SessionRepository(application);
        this.apiClient = new ApiClient();
        this.logger = new AppLogger(7);
        this.urlResolver = new UrlResolver(11);
        this.capabilityClient = new CapabilityClient(apiClient, urlResolver);
        this.deviceAuthManager = new DeviceAuthManager(apiClient, repository, logger);
        // The device sync gets its collaborators by field assignment, so they must be set
        // before it is passed to SseConnection below.
        AppLogger deviceSync = new AppLogger();
        deviceSync.secondary = apiClient;
        deviceSync.tertiary = repository;
        deviceSync.quaternary = logger;
        deviceSync.primary = MutexKt.Mutex(false);
        this.deviceSync = deviceSync;
        // Avatar downloads reuse the API client's HTTP client rather than opening a separate one.
        OkHttpClient httpClient = apiClient.client;
        // Sender avatars are cached on disk under the app's cache directory
        AvatarCache avatarCache = new AvatarCache(0);
        avatarCache.client = httpClient;
        File cacheDir = application.getCacheDir();
        File file = new File(cacheDir, "sender-avatars");
        avatarCache.imagesDir = new File(file, "images");
        avatarCache.urlsDir = new File(file, "urls");
        avatarCache.pending = new ConcurrentHashMap<>();
        avatarCache.memoryCache = new BitmapCache(24, 0.75F, true);
        NotificationBuilder notificationBuilder = new NotificationBuilder(application, avatarCache, this.scope);
        // The event processor resolves notification paths with the shared URL resolver, so the
        // resolver is created before this point.
        EventProcessor eventProcessor = new EventProcessor(new EventClaimer(repository), urlResolver);
        this.networkMonitor = new NetworkMonitor(application);
        // SseConnection is constructed last because it takes the repository, deviceSync, event
        // processor, notification builder, scope and logger, all of which must already exist.
        this.sseConnection = new SseConnection(apiClient, repository, deviceSync, eventProcessor, notificationBuilder, appInForeground, this.scope, logger);
    }
}
