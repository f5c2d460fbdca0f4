package unnamed

/** Compose's lazy list item scope (the receiver of an item's content) under the name LazyItemSlot gives it. */
typealias LazyListItemScope = androidx.compose.foundation.lazy.LazyItemScope
