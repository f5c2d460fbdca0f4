/*
 * Stores the given three-argument function in target.h, replacing any earlier value, including
 * with null.
 */
package unnamed

object SetTransformUpdate : Function2<X02, Function3<*, *, *, *>?, Unit> {
    override fun invoke(target: X02, it: Function3<*, *, *, *>?) {
        target.h = it
    }
}
