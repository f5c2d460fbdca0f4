package unnamed

import io.sentry.IScope as MonitoringScope

/**
 * Function object that hands the scope to configureScope wherever a (MonitoringScope) -> Unit is
 * expected.
 */
object UnitActionLambda2 : (MonitoringScope) -> Unit {
    override fun invoke(p1: MonitoringScope) {
        configureScope(p1)
    }
}

/** The app's Sentry scope setup (the scope processor SentryLogger2 registers: the scope carries no user). */
private fun configureScope(scope: MonitoringScope) = SentryLogger2ScopeProcessor().run(scope)
