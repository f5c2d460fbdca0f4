package unnamed

/**
 * The restart block of [PullRefreshContent.showTitleAndSubtitle]'s compiled body: recomposition
 * calls it again with the resolved title and subtitle and the captured change flags with the lowest
 * bit set (the incoming flags are not used).
 */
class TitleSubtitleRestart(
    private val changed: Int,
    private val title: String?,
    private val subtitle: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PullRefreshContent.showTitleAndSubtitle(title, subtitle, composer, updateChangedFlags(changed or 1))
    }
}
