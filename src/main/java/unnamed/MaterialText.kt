package unnamed

/** Material 3's Text in its compiled form, as TextComposables calls it. */
typealias MaterialText = TextComposables
