package app.webview;

import kotlin.jvm.functions.Function1;

/**
 * Listener of FileChooserClient: told the accepted MIME types when the page's file input asks for
 * files (the body is ActionLambda mode 0, which launches the document picker).
 */
public interface FileChooserListener extends Function1<String[], Object> {
    default void onFileChooserRequested(String[] acceptTypes) {
        invoke(acceptTypes);
    }
}
