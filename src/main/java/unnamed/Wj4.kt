package unnamed

import androidx.compose.animation.core.AnimationSpec

/** Compose's AnimationSpec under its lost name. */
typealias Wj4<T> = AnimationSpec<T>
