package unnamed

/**
 * An item of the messenger's animated list (ListSection, which names it `AnimatedItem`, apart from the
 * item-with-state [AnimatedItem]): an [AnimatedLazyListItem] of any value, built with the
 * (LazyItemScope, index) content form.
 */
internal typealias MessengerAnimatedItem = AnimatedLazyListItem<Any?>
