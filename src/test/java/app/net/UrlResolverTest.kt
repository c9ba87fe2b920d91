package app.net

import app.settings.ui.UrlBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlResolverTest {
    @Test
    fun instanceAddressMustBeAnHttpOrigin() {
        // Surrounding spaces are trimmed, and a bare host:port gets https and a trailing slash.
        val bare = UrlResolver.parseOrigin("  chat.example:8443 ")
        assertEquals("https://chat.example:8443/", bare.url.toString())
        // isHttp is true only for plain http, never for https.
        assertEquals(false, bare.isHttp)
        assertTrue(UrlResolver.parseOrigin("http://127.0.0.1:8765").isHttp)

        val refused = mapOf(
            "https://" to "实例地址无效",
            // OkHttp's parser itself refuses other schemes, so they end as an invalid address.
            "ftp://chat.example" to "实例地址无效",
            "https://user:pw@chat.example" to "实例地址不能包含凭据",
            "https://chat.example/?a=1" to "实例地址不能包含查询或片段",
            "https://chat.example/#top" to "实例地址不能包含查询或片段",
            "https://chat.example/app" to "实例地址必须是 Origin，不能包含路径",
        )
        for ((input, message) in refused) {
            val error = runCatching { UrlResolver.parseOrigin(input) }.exceptionOrNull()
            // The input is the assertion message, so a failure names the case.
            assertEquals(input, message, error?.message)
        }
    }

    @Test
    fun endpointsMustStayOnTheOrigin() {
        val base = UrlBuilder().parse(null, "https://chat.example/").build()
        assertEquals("https://chat.example/api/app-notify/v1/token", UrlResolver.resolvePath(base, "/api/app-notify/v1/token").toString())
        // A protocol-relative path would change the host, so resolvePath returns null.
        assertNull(UrlResolver.resolvePath(base, "//evil.example/token"))
        // resolvePath takes only paths; an absolute URL is refused even when it is on the same
        // origin.
        assertNull(UrlResolver.resolvePath(base, "https://chat.example/token"))
        // resolveSameOrigin takes absolute URLs but needs the same scheme and host, so http
        // against https fails.
        assertNull(UrlResolver.resolveSameOrigin(base, "https://evil.example/token"))
        assertNull(UrlResolver.resolveSameOrigin(base, "http://chat.example/token"))
    }
}
