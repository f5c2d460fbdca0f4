package unnamed

import androidx.compose.runtime.Composer

/**
 * The Compose runtime's marker of an empty remembered slot ([Composer.Empty]) under the name the
 * hand-compiled composables read it by: `Composer.Markers.EMPTY` (through any of the Composer
 * typealiases, e.g. NodeComposer, ComposeContext, UiComposer).
 */
object Markers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** [Markers] on Composer's companion, so `Composer.Markers.EMPTY` reads [Composer.Empty]. */
val Composer.Companion.Markers: unnamed.Markers
    get() = unnamed.Markers
