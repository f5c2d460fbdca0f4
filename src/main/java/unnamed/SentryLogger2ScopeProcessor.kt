package unnamed

import io.sentry.IScope
import io.sentry.ScopeCallback

/**
 * The scope callback that [SentryLogger2.SentryHelper.registerScopeProcessor] hands to Sentry when
 * the auth data is cleared: the logged-out user is removed from the scope, so later events carry
 * no user (AccountUpdater sets it again on the next login).
 */
class SentryLogger2ScopeProcessor : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setUser(null)
    }
}
