/*
 * String helpers for URLs. appendParameter does the main work: it removes the key from the query
 * with removeParameter, sets the fragment aside, appends key=value after ? or &, and then puts the
 * fragment back. appendQueryParameter and setParameterIfAbsent build on it. parseQuery groups
 * query values by key for isDesktopDisplay, and isBannerUrl decides whether stripBannerPath
 * changes anything.
 */
package unnamed

import android.net.Uri
import java.text.MessageFormat
import java.util.LinkedList
import java.util.regex.Pattern

object UrlUtils {

    /**
     * Adds newParameter in key=value form, replacing any existing value for that key and keeping a
     * #fragment at the end. A null or blank url gives null.
     */
    fun appendParameter(url: String?, newParameter: String): String? {
        return when {
            url.isNullOrBlank() -> null
            // A parameter such as "flag" or "=x" has no key before its first '=', so the url is
            // returned unchanged.
            newParameter.isBlank() || newParameter.indexOf('=') <= 0 -> url
            else -> {
                var urlAcc: String = url
                var fragment: String? = null
                val parameterKey = newParameter.substring(0, newParameter.indexOf('='))

                // Remove an existing occurrence of the parameter from the query part
                val fragmentIndex = urlAcc.indexOf('#')
                val parameterIndex = urlAcc.indexOf('?')
                // Only a ? that comes before any # starts the query; a ? inside the fragment skips
                // this removal step.
                if (parameterIndex >= 0) {
                    if (fragmentIndex >= 0 && parameterIndex < fragmentIndex) {
                        val prefix = urlAcc.substring(0, parameterIndex)
                        val params = removeParameter(urlAcc.substring(parameterIndex, fragmentIndex), parameterKey)
                        // If removal leaves only "?", the query is dropped, so "/p?k=1#f" becomes
                        // "/p#f" before the new value is added.
                        val processedParams = if (params.length <= 1) "" else params
                        val suffix = urlAcc.substring(fragmentIndex)
                        urlAcc = prefix + processedParams + suffix
                    } else if (fragmentIndex < 0) {
                        val prefix = urlAcc.substring(0, parameterIndex)
                        val params = removeParameter(urlAcc.substring(parameterIndex), parameterKey)
                        urlAcc = if (params.length > 1) prefix + params else prefix
                    }
                }

                val hashIndex = urlAcc.indexOf('#')
                if (hashIndex >= 0) {
                    fragment = urlAcc.substring(hashIndex + 1)
                    urlAcc = urlAcc.substring(0, hashIndex)
                }

                // With no ? or & left, the parameter starts a new query: "/p#f" plus "k=2" gives
                // "/p?k=2#f". Otherwise it is joined with &, as in "/p?a=1&k=2". An empty fragment
                // is dropped.
                if (urlAcc.indexOf('?') < 0 && urlAcc.indexOf('&') < 0) {
                    if (!fragment.isNullOrEmpty()) {
                        String.format("%s?%s#%s", urlAcc, newParameter, fragment)
                    } else {
                        String.format("%s?%s", urlAcc, newParameter)
                    }
                } else {
                    if (!fragment.isNullOrEmpty()) {
                        String.format("%s&%s#%s", urlAcc, newParameter, fragment)
                    } else {
                        String.format("%s&%s", urlAcc, newParameter)
                    }
                }
            }
        }
    }

    /** [appendParameter] with the parameter given as its key and value (an existing value for the key is replaced). */
    fun appendQueryParameter(url: String?, key: String, value: String): String? = appendParameter(url, "$key=$value")

    /**
     * query should start with ?. Three steps run in order: "?k=v&" collapses to "?", a lone "?k=v"
     * is removed, and every "&k=v" is removed. For example, "?a=1&k=2&b=3" becomes "?a=1&b=3".
     */
    fun removeParameter(query: String, key: String): String {
        return query
            .replace(regex = Regex(pattern = java.lang.String.format("\\?%s=([^&]*)?&", key)), "?")
            .replace(regex = Regex(pattern = java.lang.String.format("\\?%s=([^&]*)?", key)), "")
            .replace(regex = Regex(pattern = java.lang.String.format("&%s=([^&]*)?", key)), "")
    }

    fun setParameterIfAbsent(
        url: String?,
        parameterKey: String,
        parameterValue: String
    ): String? {
        var returnValue = url
        if (!url.isNullOrBlank() && !parameterKey.isBlank()) {
            var isKeyPresent = false
            if (!url.isBlank() && !parameterKey.isBlank()) {
                // The pattern must match the whole url: key= followed later by some #, or key=
                // anywhere in a url with no #. A key that appears only in the fragment counts as
                // absent, so the parameter is appended.
                val regex = MessageFormat.format(
                    "(.*{0}=.*#.*)|([^#]*{0}=[^#]*)",
                    parameterKey
                )
                isKeyPresent = Pattern.matches(regex, url)
            }
            if (!isKeyPresent) {
                returnValue = appendParameter(url, "$parameterKey=$parameterValue")
            }
        }
        return returnValue
    }

    fun parseQuery(url: String?): MultiValueStringMap {
        val params = MultiValueStringMap()
        if (!url.isNullOrBlank()) {
            url.queryPairs().forEach { entry ->
                val key = entry.first
                val value = entry.second
                // The first value is stored as a plain string, and a repeat turns it into a
                // LinkedList, so "a=1&a=2&a=3" stores [1, 2, 3] under a.
                if (!params.containsKey(key)) {
                    params.backingMap[key] = value
                } else {
                    // Repeated keys are collected into a list
                    when (val storedValue = params.backingMap[key]) {
                        is String -> LinkedList<String?>().apply {
                            add(storedValue)
                            add(value)
                            params.backingMap[key] = this
                        }

                        is LinkedList<*> -> (storedValue as LinkedList<String>).add(element = value)
                        else -> {}
                    }
                }
            }
        }
        return params
    }

    fun isBannerUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        val bannerPathIndex = segments.indexOf("banner")
        return if (bannerPathIndex == -1) {
            false
        } else {
            try {
                // True only when the second-to-last segment is "banner". "/x/banner/7" matches and
                // "/banner/x/7" does not. A lone "/banner" asks for index -1, which throws and is
                // caught as false.
                segments[segments.size - 2] == "banner"
            } catch (exception: Exception) {
                false
            }
        }
    }

    fun isDesktopDisplay(url: String): Boolean {
        val queryParams = parseQuery(url)
        // A missing key reads as null and matches none of the values below.
        val protoGenValue = queryParams["displaymode"] as String?
        val queryParams2 = parseQuery(url)
        val appOrWebResponsive = queryParams2["deviceoutput"] as String?
        return "blank" == protoGenValue ||
                "_blank" == protoGenValue ||
                "desktop" == protoGenValue ||
                "desktop" == appOrWebResponsive
    }

    fun isExternalUrl(url: String): Boolean {
        val uri: Uri = Uri.parse(url)
        // Plain http always counts as external. Every other scheme, https included, is decided by
        // UriFileUtils.isInternalUri.
        return if (uri.scheme == "http") {
            true
        } else {
            !UriFileUtils.isInternalUri(uri)
        }
    }

    fun stripBannerPath(url: String): String {
        val uri = Uri.parse(url)
        val path = uri.path.toString()
        val strippedPath = path.substringAfter("/banner")
        return if (isBannerUrl(url)) url.replace(path, strippedPath) else url
    }

    /** [baseUrl] and [path] joined by one slash, whether or not either brings its own. */
    fun join(baseUrl: String, path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

}
