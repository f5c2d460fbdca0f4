/*
 * Builds Uris that carry a success or cancel redirect as a query parameter named after the
 * lowercased RedirectType. The redirect is either taken from a ready Uri or assembled from a
 * RedirectUri's base URL, formatted path, optional banner segment and queries. resolveBaseUrlPath
 * puts a path onto the remote config base URL, and the object re-exposes every function as a JVM
 * static.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toUri

fun Uri.appendSuccessUriParameter(uri: Uri): Uri {
    return buildUpon()
        .appendQueryParameter(RedirectType.SUCCESS_URI.name.lowercase(), uri.toString())
        .build()
}

fun Uri.buildSuccessUri(redirectUri: RedirectUri): Uri {
    return buildUpon()
        .appendRedirectParameter(redirectUri, RedirectType.SUCCESS_URI)
        .build()
}

fun Uri.appendCancelUriParameter(uri: Uri): Uri {
    return buildUpon()
        .appendQueryParameter(RedirectType.CANCEL_URI.name.lowercase(), uri.toString())
        .build()
}

fun Uri.buildCancelUri(redirectUri: RedirectUri): Uri {
    return buildUpon()
        .appendRedirectParameter(redirectUri, RedirectType.CANCEL_URI)
        .build()
}

private fun Uri.Builder.appendRedirectParameter(
    redirectUri: RedirectUri,
    redirectType: RedirectType
): Uri.Builder {
    // With an empty path the builder is returned unchanged, so build*Uri gives back the receiver
    // with no redirect parameter.
    if (redirectUri.path.isEmpty()) {
        return this
    }

    val redirectUriBuilder = Uri.parse(redirectUri.baseUrl).buildUpon()

    // The members fill the format placeholders: "orders/%s" with ["42"] gives "orders/42". With a
    // null list the path is used verbatim.
    val path = redirectUri.parametricMembers?.toTypedArray()?.let {
        redirectUri.path.format(*it)
    } ?: redirectUri.path

    // path() replaces any path that baseUrl already had.
    redirectUriBuilder.path(path)

    if (redirectUri.bannerKey.isNotNullOrEmpty()) {
        // The segment is appended to the path as already encoded text, for example
        // "orders/42/banner/top".
        redirectUriBuilder.appendEncodedPath("banner/${redirectUri.bannerKey}")
    }

    redirectUri.queries?.forEach { redirectUriBuilder.appendQueryParameter(it.key, it.value) }

    // The whole nested Uri becomes one query value, which Uri.Builder percent-encodes, for example
    // success_uri=https%3A%2F%2Fhost%2Forders%2F42.
    appendQueryParameter(redirectType.name.lowercase(), redirectUriBuilder.build().toString())
    return this
}

fun resolveBaseUrlPath(path: String): Uri {
    // encodedPath replaces the base URL's path and expects the path to be encoded already.
    return ((requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).uiState as CorePluginServices)
        .remoteConfigService.config.baseUrl.toUri()
        .buildUpon()
        .encodedPath(path)
        .build()
}

/** Which outcome a redirect parameter stands for; its lowercased name is the query parameter. */
enum class RedirectType { SUCCESS_URI, CANCEL_URI }

/** The functions above as statics of the file, the way the code calls them. */
object RedirectUriBuilder {
    @JvmStatic
    fun appendSuccessUriParameter(base: Uri, uri: Uri): Uri = base.appendSuccessUriParameter(uri)

    @JvmStatic
    fun buildSuccessUri(base: Uri, redirectUri: RedirectUri): Uri = base.buildSuccessUri(redirectUri)

    @JvmStatic
    fun appendCancelUriParameter(base: Uri, uri: Uri): Uri = base.appendCancelUriParameter(uri)

    @JvmStatic
    fun buildCancelUri(base: Uri, redirectUri: RedirectUri): Uri = base.buildCancelUri(redirectUri)

    @JvmStatic
    fun resolveBaseUrlPath(path: String): Uri = unnamed.resolveBaseUrlPath(path)
}
