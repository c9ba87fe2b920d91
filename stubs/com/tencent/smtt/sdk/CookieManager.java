package com.tencent.smtt.sdk;

/**
 * Stand-in: X5 CookieManager (Tencent X5, not served), handing on to Android's
 * android.webkit.CookieManager.
 */
public final class CookieManager {
    private static CookieManager instance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
