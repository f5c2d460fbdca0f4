/*
 * Shared callback that passes a Scope2 to Scope2Setup.configure; reuse instance.
 */
package unnamed

class SingletonLambda : (Scope2) -> Unit {
    companion object {
        val instance = SingletonLambda()
    }

    override fun invoke(module: Scope2) {
        Scope2Setup.configure(module)
    }
}
