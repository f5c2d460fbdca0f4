package unnamed

import androidx.compose.runtime.State

/**
 * The image pager's state (LayoutContent hands it to each HorizontalPagerItem page): the gallery
 * entries shown page by page (null while none are loaded) and the tap on a page, given its page number.
 */
class ChipsViewModel(
    val listState: State<List<Entry?>?>,
    val onImageClick: (Int) -> Unit,
)
