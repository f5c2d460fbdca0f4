package unnamed

/** Compose's lazy layout interval (an item's key and content type by index) under the name LazyItemEntry gives it. */
typealias LazyItemSpec = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
