package unnamed

/** The restart lambda of [MediaGridComposables.prepItems]: re-invokes it with the same media. */
class MediaGridRestart(private val changed: Int, private val media: List<MediaSlide>) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, force: Int) {
        MediaGridComposables.prepItems(media, composer, ComposeFlags.updateChangedFlags(changed or 1))
    }
}
