/*
 * Serves as one shared holder whose four untyped slots hold different objects depending on the
 * constructor that filled them, and every method casts those slots to the types its own role
 * needs. The kind-7 constructor builds a debug logger, and log, setStatus, setConnectionState,
 * onAuthFailure and updateState all write to a MutableStateFlow of NotificationDebugState,
 * stamping each change with the clock lambda. Any other kind builds a call dispatcher:
 * promoteAndExecute moves calls from a ready deque to a running deque and starts them on a lazily
 * created thread pool, while finished and removeInFlight free slots and promote again. The
 * animation methods read primary as per-dimension Animations and cache their result vectors in the
 * other slots. The sync methods expect a mutex, API client, session repository and logger in the
 * slots.
 */
package app.auth

import android.graphics.Typeface
import android.util.Log

import java.io.InterruptedIOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.notification.control.NotificationDebugState
import app.notification.control.ProtocolDebugEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.ConnectionState
import androidx.compose.animation.core.FloatAnimations
import androidx.compose.animation.core.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import network.ApiException
import app.sse.ApiClient
import app.webview.FetchAndDecode
import kotlinx.coroutines.CoroutineScope
import model.ContextRequest
import model.ContextResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.settings.ui.UrlBuilder
import http.AsyncCall
import http.OkHttpUtil
import model.DeviceInfoResponse
import okhttp3.sse.EventSourceListener
import app.session.SessionRepository
import app.notification.control.copy
import settings.WorldWhitelistSetting
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.gestures.AndroidFlingSpline

/**
 * Shared holder: what each of the four slots contains depends on the constructor that built it.
 */
class AppLogger : VectorizedFiniteAnimationSpec {
    /**
     * Holds the line sink for the debug logger, the ready async-call deque for the dispatcher, the
     * code unit array for the emoji constructor, and the cached value vector for animations.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the state flow for the debug logger, the running async-call deque for the dispatcher,
     * the lookup trie for the emoji constructor, and a cached velocity vector for animations;
     * runBootstrap reads a pending list from it instead.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Holds the read-only state view for the debug logger, the running sync-call deque for the
     * dispatcher, the typeface for the emoji constructor, and the cached end-velocity vector for
     * animations.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Holds the clock lambda for the debug logger, the lazily created executor for the dispatcher,
     * the metadata list for the emoji constructor, and the per-dimension Animations (or decay
     * spec) for animations.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Fills only primary; because the vector slots stay null, the animation methods allocate each
     * of them on first use.
     */
    constructor(primary: Any?) {
        this.primary = primary
    }

    /**
     * Only 7 selects the debug logger; every other value, including 0 and negatives, builds the
     * dispatcher deques.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> {
                // Debug logger: clock, line sink, mutable state and its read-only view.
                val clock: () -> Long = { System.currentTimeMillis() }
                // Each logged line goes to logcat under the tag AppLogger in addition to the event
                // list in state.
                val sink: (String) -> Unit = { line -> Log.d("AppLogger", line) }
                primary = clock
                secondary = sink
                val stateFlow = MutableStateFlow(NotificationDebugState())
                tertiary = stateFlow
                // The read-only view wraps the same flow, so every write must go through tertiary.
                quaternary = stateFlow.asStateFlow()
                return
            }
            else -> {
                // Call dispatcher: ready async, running async and running sync calls.
                secondary = ArrayDeque<Any?>()
                tertiary = ArrayDeque<Any?>()
                quaternary = ArrayDeque<Any?>()
                return
            }
        }
    }

    /**
     * Reads the metadata vector length twice. The first read sizes the char array at two chars per
     * item, and the second bounds the loop. For example, 3 items give a 6-char array, with item i
     * written starting at index 2i.
     */
    constructor(typeface: Typeface, metadataList: androidx.emoji2.text.flatbuffer.MetadataList) {
        quaternary = typeface
        primary = metadataList
        tertiary = androidx.emoji2.text.MetadataRepo.Node(1024)
        val listOffset = metadataList.__offset(6)
        val charCount: Int
        // __offset returns 0 for an absent field, so a list without the vector yields zero items
        // and an empty char array.
        if (listOffset != 0) {
            val position = listOffset + metadataList.bb_pos
            // The vector is reached through a relative offset stored at position, and the int at
            // the vector start is its element count.
            val vectorStart = metadataList.bb.getInt(position) + position
            charCount = metadataList.bb.getInt(vectorStart)
        } else {
            charCount = 0
        }
        secondary = CharArray(charCount * 2)
        val countOffset = metadataList.__offset(6)
        val itemCount: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.bb_pos
            val vectorStart = metadataList.bb.getInt(position) + position
            itemCount = metadataList.bb.getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (i in 0 until itemCount) {
            val rasterizer = androidx.emoji2.text.TypefaceEmojiRasterizer(this, i)
            val item = rasterizer.getMetadataItem()
            val idOffset = item.__offset(4)
            // An absent id field gives codepoint 0. toChars writes one char for a BMP codepoint
            // and two for a supplementary one, and each item owns two slots so neither case
            // overlaps the next item.
            val codepoint = if (idOffset != 0) item.bb.getInt(idOffset + item.bb_pos) else 0
            Character.toChars(codepoint, secondary as CharArray, i * 2)
            // Any item with no codepoints aborts the whole construction instead of being skipped.
            if (rasterizer.getCodepointsLength() <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            // Inserts the rasterizer into the trie across its full codepoint range, from index 0
            // through the last index.
            val lastIndex = rasterizer.getCodepointsLength() - 1
            (tertiary as androidx.emoji2.text.MetadataRepo.Node).put(rasterizer, 0, lastIndex)
        }
    }

    /**
     * Wraps the single spec in FloatAnimations and stores it through the one-value constructor.
     */
    constructor(animation: FloatAnimationSpec) : this(FloatAnimations(1, animation))

    /**
     * Returns the longest per-dimension duration. For example, dimensions needing 200 ms and 350
     * ms give 350 ms, and a zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        var maxDurationNanos = 0L
        for (i in 0 until initialValue.getSize()) {
            maxDurationNanos = Math.max(
                maxDurationNanos,
                (primary as Animations).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return maxDurationNanos
    }

    fun setStatus(status: String) {
        (tertiary as MutableStateFlow<NotificationDebugState>).update {
            // update retries the lambda when another writer races it, so the clock may be read
            // more than once per call.
            it.copy(authorization = status).copy(updatedAtMillis = (primary as () -> Long)())
        }
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // The end-velocity vector is allocated once from initialVelocity and then overwritten in
        // place, so every call returns the same object.
        if (quaternary == null) {
            quaternary = initialVelocity.newVector()
        }
        val endVelocityVector = quaternary as AnimationVector
        val size = endVelocityVector.getSize()
        // Iterates over the size of the cached vector, not the input, so the inputs must have the
        // same dimension count as the first call.
        for (i in 0 until size) {
            (quaternary as AnimationVector).set(
                (primary as Animations).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return quaternary as AnimationVector
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Uses the same reuse pattern as getEndVelocity, but with the velocity cache in tertiary.
        if (tertiary == null) {
            tertiary = initialVelocity.newVector()
        }
        val velocityVector = tertiary as AnimationVector
        val size = velocityVector.getSize()
        for (i in 0 until size) {
            (tertiary as AnimationVector).set(
                (primary as Animations).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return tertiary as AnimationVector
    }

    /**
     * Picks the reason text by error type. ApiException becomes "HTTP 401 Unauthorized", plus "
     * request_id=…" when an id exists. IllegalArgument and IllegalState use their message, or the
     * class name when the message is null. Any other error gives only its class name.
     */
    fun onAuthFailure(error: Throwable) {
        val reason: String
        if (error is ApiException) {
            val builder = StringBuilder()
            builder.append("HTTP " + error.code + " " + error.statusMessage)
            val requestId = error.requestId
            if (requestId != null) {
                builder.append(" request_id=" + requestId)
            }
            reason = builder.toString()
        } else if (error !is IllegalArgumentException && error !is IllegalStateException) {
            reason = error.javaClass.simpleName
        } else {
            reason = error.message ?: error.javaClass.simpleName
        }
        // log already appends an event and stamps the state, so a failure updates the flow twice:
        // once with the event, then with the authorization text and lastError.
        log("AUTH", "\u6388\u6743\u5931\u8d25\uff1a" + reason)
        (tertiary as MutableStateFlow<NotificationDebugState>).update {
            it.copy(authorization = "\u5931\u8d25", lastError = reason)
                .copy(updatedAtMillis = (primary as () -> Long)())
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // The value vector is allocated from initialValue on first use and reused afterwards.
        if (secondary == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as AnimationVector
        val size = valueVector.getSize()
        for (i in 0 until size) {
            (secondary as AnimationVector).set(
                (primary as Animations).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return secondary as AnimationVector
    }

    fun setConnectionState(state: ConnectionState) {
        (tertiary as MutableStateFlow<NotificationDebugState>).update {
            it.copy(connectionState = state).copy(updatedAtMillis = (primary as () -> Long)())
        }
    }

    /**
     * tertiary holds the pending list and quaternary holds the SyncEngine. With no pending items,
     * a snapshot is loaded directly; otherwise the items are applied inside one database
     * transaction, and either result goes to the engine's listener.
     */
    suspend fun runBootstrap() {
        val pending = tertiary as List<*>?
        val engine = quaternary as SyncEngine
        val snapshot: SyncSnapshot
        if (pending == null || pending.isEmpty()) {
            snapshot = SyncEngine.loadSnapshot(engine, false)
        } else {
            val runner = engine.database()
            snapshot = runner.runInTransaction { engine.applyPending(tertiary as List<*>) }
        }
        (quaternary as SyncEngine).listener.onSnapshot(snapshot)
    }

    /**
     * A call missing from the deque throws AssertionError while the lock is held. Promotion runs
     * after the lock is released so the freed slot can go to a waiting call.
     */
    fun removeInFlight(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteAndExecute()
    }

    /**
     * The per-host counter drops before removal, so the promotion triggered by removeInFlight
     * already sees that host's free slot.
     */
    fun finished(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        removeInFlight(tertiary as ArrayDeque<Any?>, call)
    }

    /**
     * For each dimension, fling info is computed from the start velocity and the elapsed fraction
     * of the fling is fed to the spline. Velocity is sign × coefficient × distance / duration ×
     * 1000, converting per-millisecond to per-second. For example, 150,000,000 ns is 150 ms, which
     * with a 300 ms fling gives a fraction of 0.5.
     */
    fun decayVelocity(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (tertiary == null) {
            tertiary = initialValue.newVector()
        }
        val velocityVector = tertiary as AnimationVector
        val size = velocityVector.getSize()
        for (i in 0 until size) {
            val startVelocity = initialVelocity.get(i)
            val decaySpec = primary as SplineBasedFloatDecayAnimationSpec
            // Integer division truncates, so 1,999,999 ns counts as 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = decaySpec.flingCalculator.flingInfo(startVelocity)
            val duration = flingInfo.duration
            // A zero duration feeds the spline its end point, 1.0.
            val splinePoint = AndroidFlingSpline.deriveMotion(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            (tertiary as AnimationVector).set(
                Math.signum(flingInfo.initialVelocity) * splinePoint.velocityCoefficient * flingInfo.distance / duration * 1000.0f,
                i
            )
        }
        return tertiary as AnimationVector
    }

    /**
     * Under the lock, the ready deque is scanned in order. Scanning stops once 64 calls are
     * running, and a call whose host already has 5 is left queued while later calls for other
     * hosts may still pass it. Chosen calls are started after the lock is released.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            val iterator = (secondary as ArrayDeque<Any?>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next() as AsyncCall
                // At most 64 running calls in total and 5 per host.
                if ((tertiary as ArrayDeque<Any?>).size >= 64) {
                    break
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (tertiary as ArrayDeque<Any?>).add(asyncCall)
                }
            }
            synchronized(this) {
                (tertiary as ArrayDeque<Any?>).size
                (quaternary as ArrayDeque<Any?>).size
            }
        }
        // Starting calls outside the lock lets their failure path re-enter finished without
        // holding this monitor.
        val size = executableCalls.size
        for (i in 0 until size) {
            val asyncCall = executableCalls[i]
            val executor = synchronized(this) {
                if (primary == null) {
                    val name = OkHttpUtil.okHttpName + " Dispatcher"
                    // With no core threads, an unbounded maximum and a SynchronousQueue, each task
                    // goes straight to an idle thread or gets a new one, and idle threads end
                    // after 60 seconds.
                    primary = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        OkHttpUtil.threadFactory(name, false)
                    )
                }
                primary as ThreadPoolExecutor
            }
            val call = asyncCall.call
            var success = false
            try {
                executor.execute(asyncCall)
                // success is set only after execute returns, so any throw leaves it false and the
                // finally block releases the call.
                success = true
            } catch (e: RejectedExecutionException) {
                // A rejected call is closed with an InterruptedIOException that carries the
                // rejection as its cause, and that same exception is reported to the event source
                // listener.
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.noMoreExchanges(ioException)
                val callback = asyncCall.responseCallback
                (callback.listener as EventSourceListener).onFailure(callback, ioException, null)
            } finally {
                if (!success) {
                    // Hands the call back through the client's dispatcher, which lowers the host
                    // count, removes the call from the running deque and promotes again.
                    call.client.dispatcher.finished(asyncCall)
                }
            }
        }
    }

    fun log(tag: String, message: String) {
        // For example, log("AUTH", "x") records the current time, emits "[AUTH] x" and appends one
        // event.
        val entry = ProtocolDebugEvent((primary as () -> Long)(), tag, message)
        val line = "[$tag] $message"
        (secondary as (String) -> Unit)(line)
        updateState { it.copy(events = it.events + entry) }
    }

    suspend fun syncDeviceInfo(): Boolean {
        // The whole exchange runs under the mutex, and a return from inside withLock still
        // releases it.
        return (primary as Mutex).withLock {
            val current = (tertiary as SessionRepository).sessionFlow.first()
            // A blank endpoint, a blank device id or a missing token returns false before any
            // request is logged or sent.
            if (current.deviceEndpoint.isBlank() || current.deviceId.isBlank()) {
                return false
            }
            val token = (tertiary as SessionRepository).bearerTokenValue() ?: return false
            val logger = quaternary as AppLogger
            val deviceUrl = current.deviceEndpoint
            val deviceId = current.deviceId
            logger.log("DEVICE", "GET " + deviceUrl + " device_id=" + deviceId)
            val result = runCatching {
                val api = secondary as ApiClient
                val urlBuilder = UrlBuilder()
                urlBuilder.parse(null, current.deviceEndpoint)
                val url = urlBuilder.build().toHttpUrl()
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.method("GET", null)
                ApiClient.addHeaders(requestBuilder, token, deviceId)
                val request = requestBuilder.build()
                // Execution and JSON decoding both run on Dispatchers.IO; any exception from
                // building, sending or decoding ends up in result.
                withContext(Dispatchers.IO) { api.json.decodeFromString(DeviceInfoResponse.Companion.serializer(), api.execute(request)) as DeviceInfoResponse }
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                (quaternary as AppLogger).log("DEVICE", "\u5931\u8d25 " + failure.javaClass.simpleName)
                return false
            }
            val response = result.getOrThrow()
            val worlds = response.notificationSettings?.worldWhitelistIds?.map { it as String } ?: emptyList()
            // Trims ids, drops blanks and removes duplicates, keeping first-seen order. For
            // example, [" a ", "a", ""] becomes ["a"].
            val cleanedWorlds = worlds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            // Missing notification settings count as disabled, and a disabled whitelist is saved
            // with an empty list while the log still reports the cleaned count.
            val enabled = response.notificationSettings != null && response.notificationSettings.worldWhitelistEnabled
            (tertiary as SessionRepository).saveWorldWhitelist(
                WorldWhitelistSetting(enabled, if (enabled) cleanedWorlds else emptyList())
            )
            (quaternary as AppLogger).log(
                "DEVICE",
                "HTTP 200 world_whitelist_enabled=" + enabled + " world_count=" + cleanedWorlds.size
            )
            true
        }
    }

    suspend fun ensureBootstrapped() {
        // The fast path skips the mutex once bootstrap has completed.
        if ((secondary as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        (primary as Mutex).withLock {
            // The second check under the mutex lets only the first of several concurrent callers
            // run the bootstrap. If runBootstrap throws, the deferred stays incomplete and a later
            // call retries.
            if ((secondary as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            runBootstrap()
            (secondary as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    fun updateState(transform: (NotificationDebugState) -> NotificationDebugState) {
        (tertiary as MutableStateFlow<NotificationDebugState>).update {
            // update may call transform more than once under contention, so transform must not
            // have side effects.
            transform(it).copy(updatedAtMillis = (primary as () -> Long)())
        }
    }

    /**
     * All four slots start null and must be assigned through the public fields before any method
     * casts them.
     */
    constructor()

    /**
     * Sends the world open in the web app to the instance's device context and stores its answer
     * (active world and stream cursor) through updateSession. False without a request when the
     * endpoint, device id or token is missing, and on any request failure.
     */
    suspend fun syncContext(activeWorldId: String?): Boolean {
        val store = tertiary as SessionRepository
        val current = store.sessionFlow.first()
        if (current.contextEndpoint.isBlank() || current.deviceId.isBlank()) {
            return false
        }
        val token = store.bearerTokenValue() ?: return false
        val api = secondary as ApiClient
        val logger = quaternary as AppLogger
        logger.log("CONTEXT", "POST " + current.contextEndpoint + " active_world_id=" + activeWorldId)
        // Encoding, request building, URL parsing and the fetch all sit inside runCatching, so any
        // of them failing logs the class name and returns false.
        val result = runCatching {
            val body = api.json.encodeToString(ContextRequest.Companion.serializer(), ContextRequest(current.deviceId, activeWorldId))
            val request = api.buildRequest(current.contextEndpoint.toHttpUrl(), "POST", body, token, current.deviceId)
            val fetch = FetchAndDecode(api, request, null) as suspend CoroutineScope.() -> ContextResponse
            withContext(Dispatchers.IO, fetch)
        }
        val response = result.getOrElse {
            logger.log("CONTEXT", "\u5931\u8d25 " + it.javaClass.simpleName)
            return false
        }
        // Only a successful response updates the stored active world and stream cursor.
        store.updateSession(response.activeWorldId, response.streamCursor.latestEventId, response.streamCursor.latestSequence)
        logger.log("CONTEXT", "HTTP 200 latest_event_id=" + response.streamCursor.latestEventId)
        return true
    }

    /**
     * Lets callers log a secret through a digest rather than its raw text.
     */
    fun redact(value: String): String = maskedDigest(value)

    companion object {
        /** Describes a secret by its length and the first 12 hex digits of its SHA-256. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun maskedDigest(value: String): String {
            // Hashes the UTF-8 bytes, but the reported length counts UTF-16 chars, not bytes.
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = value.toByteArray(Charsets.UTF_8)
            val hash = digest.digest(bytes)
            // Each byte becomes two lowercase hex digits, and the first 12 digits cover 6 bytes.
            // For example, "abc" gives "<len=3 sha256=ba7816bf8f01>".
            val hex12 = hash.joinToString("") { "%02x".format(it) }.take(12)
            return "<len=" + value.length + " sha256=" + hex12 + ">"
        }
    }
}
