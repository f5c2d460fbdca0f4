/*
 * Declares a marker subtype of Compose's AnimationSpec that adds no members.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface ExtendedAnimationSpec<T> : AnimationSpec<T>
