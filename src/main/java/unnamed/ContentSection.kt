package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ContentSection(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxSize and the background. The full-area
    // background always applies, and caller padding only insets the content inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                backgroundColor(LocalAppColors.current),
                RectangleShape
            )
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        FadeAnimations()
    }
}

/**
 * [ContentSection] in the compiled form the image loading slot calls (AuthenticatedLoadingContent: changed, default mask,
 * composer, modifier): a null modifier or bit 1 of [defaults] keeps the default modifier.
 */
@JvmName("ContentSectionCompiled")
@Suppress("UNCHECKED_CAST")
fun ContentSection(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?) {
    val content: @Composable () -> Unit = {
        ContentSection(if (modifier == null || defaults and 1 != 0) Modifier else modifier)
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed or 1)
}

/** A section of a screen holding [content] (the price list modal's list between its texts and its button). */
@Composable
fun ContentSection(content: @Composable () -> Unit) {
    Box { content() }
}
