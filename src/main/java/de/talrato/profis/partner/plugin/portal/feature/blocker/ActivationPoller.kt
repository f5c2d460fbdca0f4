package de.talrato.profis.partner.plugin.portal.feature.blocker

import unnamed.BlockerViewModel
import unnamed.CustomerInfo
import unnamed.Log2
import unnamed.isValidDeeplink

class ActivationPoller(
    private val viewModel: BlockerViewModel
) {

    // Leaves the blocker once the new account is active: to the deeplink if one is set, else to the inbox.
    suspend fun poll(
        customerInfo: CustomerInfo?
    ) {
        Log2.logInfoTagged("BlockerScreen", "polling : new account activation state: ${customerInfo?.isNewAccountActive == true}")
        val accountLoginDeepLink = viewModel.deeplink
        val accountLoginInbox = viewModel.destinationEvents

        // Any deeplink that fails isValidDeeplink falls back to the inbox. While the account is
        // inactive or customer info is null, nothing is emitted, so the poll does nothing.
        if (customerInfo?.isNewAccountActive == true && accountLoginDeepLink.isValidDeeplink()) {
            accountLoginInbox.emit(BlockerDestination.Deeplink(accountLoginDeepLink))
        } else if (customerInfo?.isNewAccountActive == true) {
            accountLoginInbox.emit(BlockerDestination.Inbox)
        }
    }
}
