package unnamed

/** One proposed appointment slot as the proposal form submits it (the filled InstantHolder slots). */
typealias SharedHistory2 = InstantHolder
