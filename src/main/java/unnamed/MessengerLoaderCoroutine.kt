package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

/**
 * The craftsmen messenger fragment's loader coroutine, constructed in its view lifecycle scope beside
 * MessengerSyncCoroutine and MessengerSetupCoroutine. The fragment only constructs it; what it loads
 * is not shown anywhere in the code, so it holds the fragment and runs nothing.
 */
class MessengerLoaderCoroutine(private val fragment: MessengerFragment)
