package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import okhttp3.Response;
import model.ContextResponse;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.sse.ApiClient;
import kotlin.io.CloseableKt;

/**
 * Suspend block that executes one HTTP request and decodes the body as a ContextResponse, always
 * closing the response.
 */
public final class FetchAndDecode
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final ApiClient apiClient;
    public final okhttp3.Request request;

    public FetchAndDecode(ApiClient apiClient, okhttp3.Request request, Continuation continuation) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.request = request;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        // Each invocation builds a fresh copy bound to the given continuation before running it.
        return ((FetchAndDecode) this.create(scope, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchAndDecode(this.apiClient, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is rethrown before any request is made.
            ResultKt.throwOnFailure(result);
            Response response = this.apiClient.client.newCall(this.request).execute();
            Object decoded;
            try {
                ResponseBody body = response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                // A missing body or null text becomes an empty string, so the error path and
                // decoder never see null.
                if (text == null) {
                    text = "";
                }
                if (!response.isSuccessful()) {
                    // Non-success responses become an error carrying the status code and body
                    // text, and are never decoded.
                    throw this.apiClient.createError(response.code(), text);
                }
                decoded = this.apiClient.json.decodeFromString(ContextResponse.Companion.serializer(), text);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }
            // On success the response is closed only after decoding has consumed the body.
            CloseableKt.closeFinally(response, null);
            return decoded;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
