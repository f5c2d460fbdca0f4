/*
 * Sets the scope's value to both strings joined by a comma, as "a, b".
 */
package unnamed

class PairMessageAction(
    private val first: String,
    private val second: String,
) : Function1<Scope, Unit> {
    override fun invoke(scope: Scope) {
        scope.setValue("$first, $second")
    }
}
