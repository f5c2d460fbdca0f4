package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences of the craftsmen user whose flags [settings] keeps (one store a user, as core's
 * UserRepository keeps "core_user_repository_<id>"; here keyed by the settings' version, the user hash).
 * [kind] is the index the compiled caller passes (0).
 */
class OffersOnlyAutoQuotingProvider(
    private val settings: HiredHintSettings,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? =
        ApplicationHolder.application?.getSharedPreferences("craftsmen_user_repository_${settings.version}", Context.MODE_PRIVATE)
}
