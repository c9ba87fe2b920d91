package app.webview;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Chrome client that forwards file chooser requests to the listener with a cleaned list of MIME
 * types.
 */
public final class FileChooserClient extends WebChromeClient {
    public final FileChooserListener listener;
    public ValueCallback pendingCallback;

    public FileChooserClient(FileChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(callback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        
        // Any earlier unanswered callback is completed with null so only one request is
        // outstanding.
        ValueCallback previous = this.pendingCallback;
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        
        this.pendingCallback = callback;
        String[] rawAccepted = fileChooserParams.getAcceptTypes();
        Intrinsics.checkNotNullExpressionValue(rawAccepted, "getAcceptTypes(...)");
        
        List<String> filtered = new ArrayList<>();
        for (String rawAccept : rawAccepted) {
            Intrinsics.checkNotNull(rawAccept);
            // Only non-blank entries containing a slash are kept; bare extensions such as ".png"
            // are discarded.
            if (!StringsKt.isBlank(rawAccept) && StringsKt.contains(rawAccept, '/', false)) {
                filtered.add(rawAccept);
            }
        }
        
        String[] mimeTypes = filtered.toArray(new String[0]);
        // An empty filtered list falls back to accepting every type.
        if (mimeTypes.length == 0) {
            mimeTypes = new String[]{"*/*"};
        }
        
        this.listener.onFileChooserRequested(mimeTypes);
        // Returning true claims the request; the stored callback must be answered later.
        return true;
    }
}
