package unnamed

/**
 * Compose's size modifiers under the file-class name compiled composables call them by (`SizeKt.c`: the
 * whole max size); the tree keeps them as the library's lost name [androidx.compose.foundation.layout.f].
 */
internal typealias SizeKt = androidx.compose.foundation.layout.f
