package unnamed

/**
 * The positive action of a video item's dialog (ShowDialogClickHandler, from the item's delete button):
 * hands the clicked item to the list's only item action, [VideoListState.onDeleteVideo].
 */
class VideoItemDialogAction(
    private val host: VideoListState,
    private val item: VideoItem,
) : () -> Unit {
    override fun invoke() {
        host.onDeleteVideo(item)
    }
}
