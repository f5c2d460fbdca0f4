/*
 * Kind 0 negates an Int; any other kind returns the EditState argument unchanged.
 */
package unnamed

class NegateOrIdentity(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return -(p1 as Int)
            else -> return p1 as EditState
        }
    }
}
