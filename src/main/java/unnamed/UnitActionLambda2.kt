package unnamed

/**
 * Function object that hands the scope to configureScope wherever a (MonitoringScope) -> Unit is
 * expected.
 */
object UnitActionLambda2 : (MonitoringScope) -> Unit {
    override fun invoke(p1: MonitoringScope) {
        configureScope(p1)
    }
}
