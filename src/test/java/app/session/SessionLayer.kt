package app.session

import app.net.UrlResolver
import app.server.ServerCheck
import chat.seal.android.SealChatApplication
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.DeviceDescriptor
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.InstanceServer

/** The session layer's objects from the manifest's Application (its AppContainer), plus the stand-in server as peer. */
class SessionLayer(application: SealChatApplication) {
    private val container = application.container
    val repository = container.repository
    val apiClient = container.apiClient
    val capabilityClient = container.capabilityClient
    val deviceAuth = container.deviceAuthManager
    val deviceSync = container.deviceSync
    val server: InstanceServer = InstanceServer().start(0)
    /**
     * With redirects off, followAuthorizePage reads the 302 and its custom-scheme Location instead
     * of following it.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    init {
        // The store is one per process, so each test starts with no session.
        runBlocking { repository.edit { it.clear() } }
    }

    /** Setup: the instance's capability stored as the current session. */
    fun connect(): StoredSession = runBlocking {
        val check = capabilityClient.resolve(UrlResolver.parseOrigin(server.origin()).url)
        // Passing true makes the resolved instance the current one.
        repository.updateInstance(InstanceUpdate((check as ServerCheck.Known).session, true))
    }

    fun descriptor(): DeviceDescriptor =
        DeviceDescriptor(runBlocking { repository.getDeviceId() }, "Robolectric", "15", "zh-CN")

    /** Signs in on the web app and returns the account's token. */
    fun webLogin(user: String = "alice"): String =
        post("/api/v1/login", """{"username":"$user","password":"secret"}""", null)["token"]!!.jsonPrimitive.content

    /** What the server's PKCE login page does: signs in and redirects to sealchat-app://notify-auth. */
    fun followAuthorizePage(authorizeUrl: String, user: String = "alice"): String {
        val url = authorizeUrl.toHttpUrl()
        val form = FormBody.Builder()
        // The authorize query is re-sent as form fields next to the credentials, and it is
        // stripped from the URL so each parameter arrives once.
        for (name in url.queryParameterNames) form.add(name, url.queryParameter(name)!!)
        form.add("username", user).add("password", "secret")
        val page = Request.Builder().url(url.newBuilder().query(null).build()).post(form.build()).build()
        http.newCall(page).execute().use { response ->
            check(response.code == 302) { "authorize page answered ${response.code}" }
            return response.header("Location")!!
        }
    }

    fun post(path: String, json: String, bearer: String?): JsonObject {
        val builder = Request.Builder().url(server.origin() + path).post(json.toRequestBody())
        if (bearer != null) builder.header("Authorization", "Bearer $bearer")
        http.newCall(builder.header("Content-Type", "application/json").build()).execute().use {
            // A failing status throws with the body included, to show why.
            check(it.isSuccessful) { "$path answered ${it.code}: ${it.body.string()}" }
            return Json.parseToJsonElement(it.body.string()).jsonObject
        }
    }

    /**
     * Unlike post, get does not check the status.
     */
    fun get(path: String): JsonObject =
        http.newCall(Request.Builder().url(server.origin() + path).build()).execute().use {
            Json.parseToJsonElement(it.body.string()).jsonObject
        }
}
