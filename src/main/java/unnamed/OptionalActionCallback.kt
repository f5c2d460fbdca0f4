/*
 * A Unit-taking function that runs the wrapped action only when present.
 */
package unnamed

class OptionalActionCallback(
    private val action: (() -> Unit)?
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        action?.invoke()
    }
}
