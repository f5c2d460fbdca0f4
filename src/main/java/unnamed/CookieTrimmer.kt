/*
 * Callable object that strips surrounding whitespace from a cookie string.
 */
package unnamed

object CookieTrimmer : (String) -> String {
    override fun invoke(cookies: String): String = cookies.trim()
}
