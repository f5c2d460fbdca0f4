package unnamed

/** Compose's saveable SaverScope, under the name the marker position saver takes it. */
typealias MapSaveScope = androidx.compose.runtime.saveable.SaverScope
