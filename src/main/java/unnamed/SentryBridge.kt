package unnamed

import io.sentry.Sentry
import io.sentry.protocol.User

/** The Sentry calls that the account update makes. */
object SentryBridge {
    /** Sets the user that later events are reported with. */
    @JvmStatic
    fun setUser(user: User?) = Sentry.setUser(user)
}
