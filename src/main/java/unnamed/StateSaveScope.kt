package unnamed

/** Compose's saveable SaverScope, under the name the map camera position saver takes it. */
typealias StateSaveScope = androidx.compose.runtime.saveable.SaverScope
