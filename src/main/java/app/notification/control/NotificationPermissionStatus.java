/*
 * Pairs two permission flags, whether the runtime permission is granted and whether the app's
 * notifications are enabled, as a value with field-by-field equality.
 */
package app.notification.control;

public final class NotificationPermissionStatus {
    public final boolean appNotificationsEnabled;
    public final boolean runtimeGranted;

    public NotificationPermissionStatus(boolean runtimeGranted, boolean appNotificationsEnabled) {
        this.runtimeGranted = runtimeGranted;
        this.appNotificationsEnabled = appNotificationsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionStatus)) {
            return false;
        }
        NotificationPermissionStatus notificationPermissionStatus = (NotificationPermissionStatus) obj;
        return this.runtimeGranted == notificationPermissionStatus.runtimeGranted
                && this.appNotificationsEnabled == notificationPermissionStatus.appNotificationsEnabled;
    }

    @Override
    public final int hashCode() {
        // Computes runtimeGranted's hash times 31 plus appNotificationsEnabled's hash;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so runtimeGranted true with
        // notifications off hashes to 1231*31+1237 = 39398.
        return Boolean.hashCode(this.appNotificationsEnabled) + (Boolean.hashCode(this.runtimeGranted) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationPermissionStatus(runtimeGranted=");
        sb.append(this.runtimeGranted);
        sb.append(", appNotificationsEnabled=");
        sb.append(this.appNotificationsEnabled);
        sb.append(')');
        return sb.toString();
    }
}
