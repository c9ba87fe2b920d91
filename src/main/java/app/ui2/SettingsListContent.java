/*
 * Fills the settings LazyColumn: each invoke adds list items in a fixed order, and each item wraps
 * a content object built from the shared AppUiState plus the callbacks or MutableState values it
 * needs. The order is instance list, connection status, online toggle, help expander, debug,
 * privacy and hide-button toggles, the reauthorize entry, the optional manual code item, the
 * logout entry and the background notice. The MutableState fields are passed on by reference, so
 * items read and write the same state objects the caller holds.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once with every callback and state it hands out; each invoke creates fresh item contents
 * from these same fields.
 */
public final class SettingsListContent implements Function1 {
    /**
     * Passed to InstanceListItem together with urlText.
     */
    public final androidx.compose.runtime.MutableState showAdd;
    public final AppUiState state;
    public final Function1 onSelectInstance;
    public final Function1 onRemoveInstance;
    public final androidx.compose.runtime.MutableState urlText;
    public final androidx.compose.runtime.MutableState showHelp;
    public final Function1 onToggleOnline;
    public final Function1 setDebugMode;
    public final Function1 setPrivacy;
    public final Function1 setHideSettingsButton;
    public final Function0 beginAuthorization;
    public final Function1 authorizeWithCode;
    public final androidx.compose.runtime.MutableState codeText;
    public final Function0 unregister;

    public SettingsListContent(AppUiState state, Function1 onSelectInstance, Function1 onRemoveInstance, androidx.compose.runtime.MutableState urlText, androidx.compose.runtime.MutableState showAdd, Function1 onToggleOnline, androidx.compose.runtime.MutableState showHelp, Function1 setDebugMode, Function1 setPrivacy, Function1 setHideSettingsButton, Function0 beginAuthorization, Function1 authorizeWithCode, androidx.compose.runtime.MutableState codeText, Function0 unregister) {
        this.state = state;
        this.onSelectInstance = onSelectInstance;
        this.onRemoveInstance = onRemoveInstance;
        this.urlText = urlText;
        this.showAdd = showAdd;
        this.onToggleOnline = onToggleOnline;
        this.showHelp = showHelp;
        this.setDebugMode = setDebugMode;
        this.setPrivacy = setPrivacy;
        this.setHideSettingsButton = setHideSettingsButton;
        this.beginAuthorization = beginAuthorization;
        this.authorizeWithCode = authorizeWithCode;
        this.codeText = codeText;
        this.unregister = unregister;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        // The argument must be the LazyListScope receiver; a null one throws before any item is
        // added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        androidx.compose.runtime.MutableState urlTextState = this.urlText;
        androidx.compose.runtime.MutableState showAddState = this.showAdd;
        AppUiState appUiState = this.state;
        Function1 onSelectInstance = this.onSelectInstance;
        Function1 onRemoveInstance = this.onRemoveInstance;
        // InstanceListItem gets urlText and showAdd in addition to the state and both instance
        // callbacks.
        InstanceListItem instanceListItem = new InstanceListItem(appUiState, onSelectInstance, onRemoveInstance, urlTextState, showAddState);
        // Each item is added without an explicit key, so the lazy list identifies items by
        // position; true marks each new wrapper as tracked.
        LazyListScope.item(listScope, new ComposableLambdaImpl(5284682, true, instanceListItem));

        // ConnectionStatusPanel needs only the state; mode 0 is the only mode used here.
        LazyListScope.item(listScope, new ComposableLambdaImpl(1931636083, true, new ConnectionStatusPanel(appUiState, 0)));

        Function1 onToggleOnline = this.onToggleOnline;
        androidx.compose.runtime.MutableState showHelpState = this.showHelp;
        // NotificationToggleContent is reused for four switches, told apart by modes 0 to 3 and
        // each paired with its own Function1 callback.
        NotificationToggleContent notificationToggleContent = new NotificationToggleContent(appUiState, onToggleOnline, 0);
        LazyListScope.item(listScope, new ComposableLambdaImpl(220963602, true, notificationToggleContent));

        // showHelp is handed to ExpandToggleContent, so the expander's open state is held outside
        // this list.
        ExpandToggleContent expandToggleContent = new ExpandToggleContent(showHelpState, 0);
        LazyListScope.item(listScope, new ComposableLambdaImpl(-1489708879, true, expandToggleContent));

        Function1 setDebugMode = this.setDebugMode;
        NotificationToggleContent notificationToggleContent2 = new NotificationToggleContent(appUiState, setDebugMode, 1);
        LazyListScope.item(listScope, new ComposableLambdaImpl(1094585936, true, notificationToggleContent2));

        Function1 setPrivacy = this.setPrivacy;
        NotificationToggleContent notificationToggleContent3 = new NotificationToggleContent(appUiState, setPrivacy, 2);
        LazyListScope.item(listScope, new ComposableLambdaImpl(-616086545, true, notificationToggleContent3));

        Function1 setHideSettingsButton = this.setHideSettingsButton;
        NotificationToggleContent notificationToggleContent4 = new NotificationToggleContent(appUiState, setHideSettingsButton, 3);
        LazyListScope.item(listScope, new ComposableLambdaImpl(1968208270, true, notificationToggleContent4));

        Function0 beginAuthorization = this.beginAuthorization;
        ListItemContent listItemContent = new ListItemContent(beginAuthorization, 1);
        LazyListScope.item(listScope, new ComposableLambdaImpl(257535789, true, listItemContent));

        // The manual authorization item is only shown when the instance offers manual authorization.
        if (!StringsKt.isBlank(appUiState.session.manualAuthorizationEndpoint)) {
            // Because items have no keys, showing or hiding this item moves the positions of the
            // logout and notice items after it.
            Function1 authorizeWithCode = this.authorizeWithCode;
            androidx.compose.runtime.MutableState codeTextState = this.codeText;
            // The code text state and the authorizeWithCode callback go only to this item.
            ManualAuthorizationItem manualAuthorizationItem = new ManualAuthorizationItem(appUiState, authorizeWithCode, codeTextState);
            LazyListScope.item(listScope, new ComposableLambdaImpl(278990287, true, manualAuthorizationItem));
        }

        Function0 unregister = this.unregister;
        // ListItemContent mode 0 is used here and mode 1 for the reauthorize entry
        // above.
        ListItemContent listItemContent2 = new ListItemContent(unregister, 0);
        LazyListScope.item(listScope, new ComposableLambdaImpl(-1453136692, true, listItemContent2));

        // Uses the cached wrapper from ComposableCache instead of a new one, and is always the
        // last item.
        LazyListScope.item(listScope, ComposableCache.BACKGROUND_NOTICE_ITEM);

        return Unit.INSTANCE;
    }
}
