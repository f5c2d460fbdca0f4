package unnamed

import io.sentry.IScope
import io.sentry.protocol.User

/** Sentry's IScope.setUser under its lost name (`scope.c(null)` clears the scope's user). */
fun IScope.c(user: User?) = setUser(user)
