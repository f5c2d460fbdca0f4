/*
 * Function object that returns its string argument unchanged.
 */
package unnamed

public class StringIdentityFunction : (String) -> String {
  override fun invoke(it: String): String = it
}
