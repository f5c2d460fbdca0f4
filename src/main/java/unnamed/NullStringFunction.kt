/*
 * Function that ignores its string argument and always returns null.
 */
package unnamed

object NullStringFunction : Function1<String, String?> {
  override fun invoke(it: String): String? = null
}
