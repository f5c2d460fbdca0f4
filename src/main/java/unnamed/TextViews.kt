package unnamed

/** Material 3's Text in its compiled form ([TextComposables.text]), under the name StatusTextField calls it by. */
typealias TextViews = TextComposables
