package unnamed

/** Material 3's SwipeToDismissBoxValue under its lost name (StartToEnd, EndToStart, Settled). */
typealias rC0 = androidx.compose.material3.SwipeToDismissBoxValue
