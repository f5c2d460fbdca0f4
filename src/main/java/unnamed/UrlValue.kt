/*
 * An inline wrapper for a URL string whose toString prints it as Url(url=...).
 */
package unnamed

@JvmInline
value class UrlValue(val url: String) {
    override fun toString(): String = "Url(url=$url)"
}
