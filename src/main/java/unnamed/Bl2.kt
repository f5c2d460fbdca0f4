package unnamed

/** The app's [NavOptions] under the lost name the deep links build them by (PrimeRootNavAction imports it as Bl2). */
typealias Bl2 = NavOptions
