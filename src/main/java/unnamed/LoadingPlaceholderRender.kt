package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The image loading slot's placeholder in its compiled call form (AuthenticatedImageContents:
 * changed, default mask, composer, modifier): the same section AuthenticatedLoadingContent draws
 * through ContentSection's compiled form.
 */
object LoadingPlaceholder {
    @JvmStatic
    fun render(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
        ContentSection(changed, defaults, composer, modifier)
}
