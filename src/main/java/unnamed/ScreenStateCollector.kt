/*
 * Fetches statistics through the mover plugin's API and publishes the results to the owner's two
 * states, first the unread badge counts and then the account flags.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class ScreenStateCollector(@JvmField val owner: SuspendStateUpdater) {
    suspend fun collect() {
        val plugin = MoverPlugin.Companion
        // A new API instance is created on each collect call, against the endpoint of the current
        // environment settings.
        val api = plugin.component().serviceFactory.create(StatisticsApi::class.java, plugin.settings().environment().endpoint)
        val response: StatisticsResponse = api.fetchStatistics()
        val badgeState = owner.badgeState
        val unread = response.unreadCount
        val inbox = NullableUnboxer.unboxInt(unread?.inbox)
        val prime = NullableUnboxer.unboxInt(unread?.prime)
        val profile = NullableUnboxer.unboxInt(unread?.profile)
        val finance = NullableUnboxer.unboxInt(unread?.finance)
        val badges = BadgeConfig(inbox, prime, profile, finance)
        badgeState.updateState(null, badges)
        val account = response.account
        // A missing account or a missing hasTaxId counts as true, while isPrime is true only when
        // the response explicitly says so.
        val hasTaxId = account?.hasTaxId != false
        val isPrime = account?.isPrime == true
        val accountData = MoverAccountData(hasTaxId, isPrime)
        val accountState = owner.accountState
        accountState.updateState(null, accountData)
    }
}
