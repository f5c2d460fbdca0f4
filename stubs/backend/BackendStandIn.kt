/*
 * A stand-in of the app's backend, which is not here: a small HTTP server on this machine that
 * serves what the app's start asks for, the plugins' remote configuration files
 * (/sp/plugin-configuration/{plugin}/android/{version}/{file}) and the app data
 * (api/app-settings), and what the unified login asks for: the token endpoint
 * (POST portal/psp/oauth/token, a plain stand-in of the sign-in service that checks no code: any
 * authorization code sent with a code verifier gets a new token pair) and the account
 * (portal/psp/account/native/account, the account published here, for a bearer of a token it
 * issued). Every answer is computed from the request and the files this server holds.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class BackendStandIn(val port: Int = DEFAULT_PORT) {

    /** plugin -> first app version a configuration is for -> file name -> content. */
    private val configurations = ConcurrentHashMap<String, ConcurrentSkipListMap<Int, Map<String, String>>>()

    @Volatile
    private var appData: JsonObject? = null

    @Volatile
    private var account: JsonObject? = null

    /** The access tokens issued, each the token endpoint's answer to one authorization code. */
    private val accessTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private var server: HttpServer? = null

    /** The method and path of each request served, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://localhost:$port/"

    /** Holds [files] as the configuration of [plugin] for app versions from [version] on. */
    fun publishConfiguration(plugin: String, version: Int, files: Map<String, String>) {
        configurations.getOrPut(plugin) { ConcurrentSkipListMap() }[version] = files.toMap()
    }

    /** Each folder of [assets] holding an env.production.json is a plugin's configuration. */
    fun publishConfigurations(assets: File, version: Int = 1) {
        assets.listFiles { dir -> File(dir, ENV_PRODUCTION).isFile }?.forEach { dir ->
            val files = dir.listFiles { file -> file.isFile && file.name.endsWith(".json") }.orEmpty()
            publishConfiguration(dir.name, version, files.associate { it.name to it.readText() })
        }
    }

    fun publishAppData(text: String) {
        appData = Json.parseToJsonElement(text).jsonObject
    }

    /** The account (the account endpoint's JSON) that a login with any code signs in to. */
    fun publishAccount(text: String) {
        account = Json.parseToJsonElement(text).jsonObject
    }

    fun start(): BackendStandIn {
        check(server == null) { "already started" }
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests += "${exchange.requestMethod} $path"
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val (status, body) = when {
            segments == listOf("portal", "psp", "oauth", "token") && exchange.requestMethod == "POST" ->
                token(query(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            exchange.requestMethod != "GET" -> 405 to "method not allowed"
            segments == listOf("portal", "psp", "account", "native", "account") ->
                account(exchange.requestHeaders.getFirst("Authorization"))
            segments.size == 6 && segments[0] == "sp" && segments[1] == "plugin-configuration" && segments[3] == "android" ->
                configurationFile(segments[2], segments[4], segments[5])
            segments == listOf("api", "app-settings") -> appSettings(query(exchange.requestURI.rawQuery))
            else -> 404 to "unknown path $path"
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The file of the newest configuration of [plugin] published for an app version up to [version]. */
    private fun configurationFile(plugin: String, version: String, fileName: String): Pair<Int, String> {
        val requested = version.toIntOrNull() ?: return 400 to "version is not a number: $version"
        val files = configurations[plugin]?.floorEntry(requested)?.value
            ?: return 404 to "no configuration of $plugin for version $requested"
        val content = files[fileName] ?: return 404 to "$plugin $requested has no $fileName"
        return 200 to content
    }

    /** The app data held, its appdata block telling which app version and output it answers. */
    private fun appSettings(query: Map<String, String>): Pair<Int, String> {
        val appVersion = query["appv"] ?: return 400 to "appv is missing"
        val deviceOutput = query["deviceoutput"] ?: return 400 to "deviceoutput is missing"
        val held = appData ?: return 404 to "no app data"
        val block = JsonObject(
            mapOf(
                "appv" to JsonPrimitive(appVersion),
                "deviceoutput" to JsonPrimitive(deviceOutput),
                "test_only" to JsonPrimitive(query["test_only"] ?: "false"),
                "state" to JsonPrimitive("ok"),
            )
        )
        return 200 to JsonObject(held + ("appdata" to block)).toString()
    }

    /** A new token pair for an authorization code sent with a code verifier (the form the app posts). */
    private fun token(form: Map<String, String>): Pair<Int, String> {
        if (form["grant_type"] != "authorization_code") return 400 to "unsupported grant_type ${form["grant_type"]}"
        if (form["code"].isNullOrEmpty() || form["code_verifier"].isNullOrEmpty()) return 400 to "code or code_verifier is missing"
        val accessToken = UUID.randomUUID().toString()
        accessTokens += accessToken
        val pair = mapOf(
            "access_token" to JsonPrimitive(accessToken),
            "refresh_token" to JsonPrimitive(UUID.randomUUID().toString()),
            "expires_in" to JsonPrimitive(TOKEN_LIFETIME_SECONDS),
        )
        return 200 to JsonObject(pair).toString()
    }

    /** The published account, for the bearer of an access token issued here. */
    private fun account(authorization: String?): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val held = account ?: return 404 to "no account"
        return 200 to held.toString()
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    companion object {
        const val DEFAULT_PORT = 18080
        private const val TOKEN_LIFETIME_SECONDS = 3600
        private const val ENV_PRODUCTION = "env.production.json"

        /** The stand-in holding the app's bundled configuration files and app data of [assets]. */
        fun fromAssets(assets: File, port: Int = DEFAULT_PORT): BackendStandIn = BackendStandIn(port).apply {
            publishConfigurations(assets)
            File(assets, "app_data.json").takeIf { it.isFile }?.let { publishAppData(it.readText()) }
        }
    }
}

/** Runs the stand-in until the process ends: args are the assets folder and the port. */
fun main(args: Array<String>) {
    val assets = File(args.getOrElse(0) { "src/main/assets" })
    val standIn = BackendStandIn.fromAssets(assets, args.getOrNull(1)?.toInt() ?: BackendStandIn.DEFAULT_PORT).start()
    println("backend stand-in at ${standIn.baseUrl}")
    Thread.currentThread().join()
}
