/*
 * Draws one pager page as a full-size clickable image. The URL comes from the page's entry in
 * itemsState.listState, Coil loads it, and a tap reports the page index to
 * itemsState.onImageClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import unnamed.ChipsViewModel as NumberPickerComposable

class HorizontalPagerItem(
    private val placeholderResId: Int,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val itemsState: NumberPickerComposable,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // A null list or a null url leaves the model null, so Coil has nothing to fetch.
        val imageUrl = itemsState.listState.value?.get(page)?.url
        val altText = ""

        val finalModifier = modifier.fillMaxSize().clickable(
            onClick = { itemsState.onImageClick(page) },
        )

        // The placeholder resource is shown until the image has loaded.
        AsyncImage(
            model = imageUrl,
            contentDescription = altText,
            alignment = alignment,
            contentScale = contentScale,
            placeholder = painterResource(placeholderResId),
            modifier = finalModifier,
        )
    }
}
