package unnamed

/**
 * A render callback that does nothing, shared through the companion instance.
 */
class UnitLambda3 : (RenderScope) -> Unit {
    override fun invoke(scope: RenderScope) {
    }

    companion object {
        val instance: UnitLambda3 = UnitLambda3()
    }
}
