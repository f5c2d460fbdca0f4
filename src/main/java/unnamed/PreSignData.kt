/*
 * Pairs a URL with a mutable map of header names to values.
 */
package unnamed

data class PreSignData(
    val url: String,
    val headers: HashMap<String, String>,
)
