package unnamed

import androidx.compose.runtime.Composer

/** Compose's [Composer], as the hand-compiled composables name it. */
typealias UiComposer = Composer

/** [Composer.Empty] under the other names that callers read it by. */
val Composer.Companion.empty: Any get() = Composer.Empty

val Composer.Companion.EMPTY: Any get() = Composer.Empty

/** Skips the rest of the current restart group (Compose's skipToGroupEnd), as the hand-compiled composables call it. */
fun Composer.skipRemaining() = skipToGroupEnd()
