package unnamed

/**
 * What MessengerConfigureAction's lazy value holds: the events messenger's image loader, built once by
 * MessengerClientFactory (the events MessengerFragment passes `lazy(MessengerClientFactory(this))`), i.e. coil's
 * ImageLoader.
 */
typealias MessengerViewModelProvider = coil3.ImageLoader
