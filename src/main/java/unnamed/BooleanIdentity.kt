/*
 * Function object that returns its Boolean argument unchanged.
 */
package unnamed

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(key: Boolean): Boolean = key
}
