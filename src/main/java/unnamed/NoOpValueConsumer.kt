/*
 * An ActionCode consumer whose call returns without using the code.
 */
package unnamed

object NoOpValueConsumer : (ActionCode) -> Unit {
    override fun invoke(code: ActionCode) {
    }

}
