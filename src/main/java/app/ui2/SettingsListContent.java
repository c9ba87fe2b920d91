package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds the settings LazyColumn item by item; the order of the calls is the order shown on
 * screen.
 */
public final class SettingsListContent implements Function1 {
    public final androidx.compose.runtime.MutableState ongoingNotificationEnabled$delegate;
    public final AppUiState session;
    public final Function1 instanceLabelContent;
    public final Function1 instanceHostContent;
    public final androidx.compose.runtime.MutableState expanded$delegate;
    public final androidx.compose.runtime.MutableState showNotificationHelpContent$delegate;
    public final Function1 mainInfoContent;
    public final Function1 manageEntriesContent;
    public final Function1 permissionEntryContent;
    public final Function1 helpEntryContent;
    public final Function0 notificationSettingsClick;
    public final Function1 statusContent;
    public final androidx.compose.runtime.MutableState showManualAuthInput$delegate;
    public final Function0 forcePassiveClick;

    public SettingsListContent(AppUiState session, Function1 instanceLabelContent, Function1 instanceHostContent, androidx.compose.runtime.MutableState mutableStateHolder, androidx.compose.runtime.MutableState mutableStateHolder2, Function1 mainInfoContent, androidx.compose.runtime.MutableState mutableStateHolder3, Function1 manageEntriesContent, Function1 permissionEntryContent, Function1 helpEntryContent, Function0 notificationSettingsClick, Function1 statusContent, androidx.compose.runtime.MutableState mutableStateHolder4, Function0 forcePassiveClick) {
        this.session = session;
        this.instanceLabelContent = instanceLabelContent;
        this.instanceHostContent = instanceHostContent;
        this.expanded$delegate = mutableStateHolder;
        this.ongoingNotificationEnabled$delegate = mutableStateHolder2;
        this.mainInfoContent = mainInfoContent;
        this.showNotificationHelpContent$delegate = mutableStateHolder3;
        this.manageEntriesContent = manageEntriesContent;
        this.permissionEntryContent = permissionEntryContent;
        this.helpEntryContent = helpEntryContent;
        this.notificationSettingsClick = notificationSettingsClick;
        this.statusContent = statusContent;
        this.showManualAuthInput$delegate = mutableStateHolder4;
        this.forcePassiveClick = forcePassiveClick;
    }

    @Override
    public final Object invoke(Object scope) {
        t.g_2 listScope = (t.g_2) scope;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        androidx.compose.runtime.MutableState mutableStateHolder = this.expanded$delegate;
        androidx.compose.runtime.MutableState mutableStateHolder2 = this.ongoingNotificationEnabled$delegate;
        AppUiState appUiState = this.session;
        Function1 valueFunction = this.instanceLabelContent;
        Function1 valueFunction2 = this.instanceHostContent;
        InstanceListItem instanceListItem = new InstanceListItem(appUiState, valueFunction, valueFunction2, mutableStateHolder, mutableStateHolder2);
        // Each item gets its own fixed key; keep keys unique and stable when adding or moving
        // items.
        t.g_2.a(listScope, new ComposableLambdaImpl(5284682, true, instanceListItem));

        t.g_2.a(listScope, new ComposableLambdaImpl(1931636083, true, new ConnectionStatusPanel(appUiState, 0)));

        Function1 valueFunction3 = this.mainInfoContent;
        androidx.compose.runtime.MutableState mutableStateHolder3 = this.showNotificationHelpContent$delegate;
        NotificationToggleContent notificationToggleContent = new NotificationToggleContent(appUiState, valueFunction3, 0);
        t.g_2.a(listScope, new ComposableLambdaImpl(220963602, true, notificationToggleContent));

        ExpandToggleContent expandToggleContent = new ExpandToggleContent(mutableStateHolder3, 0);
        t.g_2.a(listScope, new ComposableLambdaImpl(-1489708879, true, expandToggleContent));

        Function1 valueFunction4 = this.manageEntriesContent;
        // The same NotificationToggleContent class serves several rows; its last argument, 0 to 3
        // here, picks the row.
        NotificationToggleContent notificationToggleContent2 = new NotificationToggleContent(appUiState, valueFunction4, 1);
        t.g_2.a(listScope, new ComposableLambdaImpl(1094585936, true, notificationToggleContent2));

        Function1 valueFunction5 = this.permissionEntryContent;
        NotificationToggleContent notificationToggleContent3 = new NotificationToggleContent(appUiState, valueFunction5, 2);
        t.g_2.a(listScope, new ComposableLambdaImpl(-616086545, true, notificationToggleContent3));

        Function1 valueFunction6 = this.helpEntryContent;
        NotificationToggleContent notificationToggleContent4 = new NotificationToggleContent(appUiState, valueFunction6, 3);
        t.g_2.a(listScope, new ComposableLambdaImpl(1968208270, true, notificationToggleContent4));

        Function0 actionFunction = this.notificationSettingsClick;
        ListItemContent listItemContent = new ListItemContent(actionFunction, 1);
        t.g_2.a(listScope, new ComposableLambdaImpl(257535789, true, listItemContent));

        // The manual authorization item is only shown once a server URL is set.
        if (!StringsKt.isBlank(appUiState.session.manualAuthorizationEndpoint)) {
            Function1 valueFunction7 = this.statusContent;
            androidx.compose.runtime.MutableState mutableStateHolder4 = this.showManualAuthInput$delegate;
            ManualAuthorizationItem manualAuthorizationItem = new ManualAuthorizationItem(appUiState, valueFunction7, mutableStateHolder4);
            t.g_2.a(listScope, new ComposableLambdaImpl(278990287, true, manualAuthorizationItem));
        }

        Function0 actionFunction2 = this.forcePassiveClick;
        // ListItemContent mode 0 is used here and mode 1 for the notification settings entry
        // above.
        ListItemContent listItemContent2 = new ListItemContent(actionFunction2, 0);
        t.g_2.a(listScope, new ComposableLambdaImpl(-1453136692, true, listItemContent2));

        // The shared cached instance ends the list, after every conditional item.
        t.g_2.a(listScope, ComposableCache.BACKGROUND_NOTICE_ITEM);

        return Unit.INSTANCE;
    }
}
