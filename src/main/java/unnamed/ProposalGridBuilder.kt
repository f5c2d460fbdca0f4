/*
 * When invoked with an AnimationLauncher, launches one grid item per image in the upload state. It
 * reads the image list once, so the item count, the key mapping and the item content all come from
 * that same list.
 */
package unnamed

import android.content.Context

/**
 * Fills the grid with one item per image of the given state.
 */
internal class ProposalGridBuilder(
    private val state: ImageUploadState,
    private val actions: GridDragController,
    private val context: Context
) : (AnimationLauncher) -> Unit {

    override fun invoke(scope: AnimationLauncher) {
        val images = state.images.value
        scope.launchAnimation(
            images.size,
            ListItemMapper2(FragmentTagMapper(0), images),
            null,
            CancellableCallback(0, EmptyCallback2.Instance, images),
            ComposableItemContent(699646206, true, LessonListItemContent(images, actions, context, state))
        )
    }
}
