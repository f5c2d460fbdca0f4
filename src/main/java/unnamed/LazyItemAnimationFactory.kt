/*
 * Builds the item-animation modifier for a lazy layout from three optional specs. If any spec is
 * given, it returns the animation element; otherwise it returns the plain Modifier, which adds
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.Modifier

object LazyItemAnimationFactory : ModifierFactory {
    override fun createModifier(
        fadeInSpec: TypedProvider?,
        placementSpec: TypedProvider?,
        fadeOutSpec: TypedProvider?
    ): Modifier {
        return if (fadeInSpec != null ||
            placementSpec != null ||
            fadeOutSpec != null
        ) {
            LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
        } else {
            Modifier
        }
    }
}
