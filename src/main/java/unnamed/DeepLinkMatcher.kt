package unnamed

import android.net.Uri

/**
 * Checks if this Uri's path matches the given template.
 *
 * Every {placeholder} in the template matches any text. An empty template
 * or a missing path never matches.
 *
 * Eg. "/customer/12345/insurance/{vertical}" matches "/customer/{id}/insurance/{vertical}"
 */
fun Uri.matchesPathTemplate(template: String): Boolean {
    if (template.isEmpty()) return false
    // Each placeholder becomes a lazy wildcard. It can be empty or span several "/" segments, and
    // matches() still needs the whole path to fit.
    val regex = template.replace(Regex("\\{.*?\\}"), ".*?")
    return path?.matches(regex.toRegex()) ?: false
}
