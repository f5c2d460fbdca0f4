package unnamed

/** Material 3's Text in its compiled form ([TextComposable.text]), under the name the previews call. */
typealias TextComponent = TextComposable
