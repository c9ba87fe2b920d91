package app.ui2;

/**
 * Screens the app can switch between.
 */
public enum Screen {

    /**
     * Order defines ordinal values, so reordering constants changes any stored or compared
     * ordinal.
     */
    SETUP,

    WEB,

    SETTINGS
}
