package unnamed

import androidx.compose.runtime.Composable

/** One entry of the requests inbox's list: the item's title over its subtitle, drawn as the tree's title/subtitle tile. */
@Composable
fun RequestsTileContent(item: RequestItem) {
    TitleWithSubtitle(item.title, item.subtitle)
}
