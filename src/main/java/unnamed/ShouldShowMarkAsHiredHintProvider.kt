package unnamed

import android.content.SharedPreferences

/**
 * The preferences that keep the mark-as-hired hint flag of the craftsmen user [settings] belongs to: the same
 * per-user store as [OffersOnlyAutoQuotingProvider] opens for the other flag of [HiredHintSettings].
 */
class ShouldShowMarkAsHiredHintProvider(private val settings: HiredHintSettings) : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? = OffersOnlyAutoQuotingProvider(settings, 0).invoke()
}
