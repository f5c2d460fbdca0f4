package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The loading placeholder drawable ([ImagePlaceholders.loading]), filling its slot when asked. */
private val imagePlaceholderOf: @Composable (Modifier, Boolean) -> Unit = { modifier, fillMaxSize ->
    Image(
        painter = ImagePlaceholders.loading,
        contentDescription = null,
        modifier = if (fillMaxSize) modifier.fillMaxSize() else modifier,
    )
}

/**
 * The remote image placeholder in the compiled call form the hand-compiled image slots use
 * (AuthImageLoadingContent / AuthImageErrorContent: `ImagePlaceholder(Modifier.padding(1.dp), false,
 * composer, 6, 2)`): bit 0 of [defaults] leaves the modifier out (Modifier), bit 1 the [fillMaxSize]
 * flag (true: the placeholder fills the image's slot).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ImagePlaceholder(modifier: Modifier?, fillMaxSize: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val placeholderModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    val fills = if (defaults and 2 != 0) true else fillMaxSize
    // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
    (imagePlaceholderOf as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(placeholderModifier, fills, composer, 0)
}
