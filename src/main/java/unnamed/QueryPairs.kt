package unnamed

import android.net.Uri
import java.net.URLDecoder

/**
 * The query parameters of this URL in order, decoded: "a=1&b=x%20y" gives (a, 1), (b, x y); a
 * key without '=' gets an empty value, and repeated keys stay repeated.
 */
fun String.queryPairs(): List<Pair<String, String>> =
    Uri.parse(this).encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map { parameter ->
        val key = parameter.substringBefore('=')
        val value = if ('=' in parameter) parameter.substringAfter('=') else ""
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
