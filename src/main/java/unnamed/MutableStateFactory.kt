/*
 * A shared factory that returns a new RippleConfiguration on each call.
 */
package unnamed

object MutableStateFactory : Function0<RippleConfiguration> {
    override fun invoke() = RippleConfiguration()
}
