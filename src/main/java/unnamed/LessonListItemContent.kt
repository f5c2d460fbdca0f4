/*
 * Shows the lesson at the given index as a reorderable item keyed by its itemId, with the drag
 * controller passed in. Its content composable receives the list scope, the lesson, the context
 * and the upload state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ListItemScope.LessonListItemContent(
    style: List<ImageItem>,
    onClick: GridDragController,
    context: Context,
    lazyListState: ImageUploadState,
    index: Int
) {
    val item = style[index]

    ReorderableItem(this, onClick, item.itemId, null, null) {
        ReorderableItemContent(
            scope = this@LessonListItemContent,
            lesson = item,
            context = context,
            lazyListState = lazyListState
        )
    }
}
