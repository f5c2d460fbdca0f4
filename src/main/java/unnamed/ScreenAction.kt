package unnamed

/**
 * A toolbar set-up picked by [kind]. Kind 0 is the media gallery's: the app bar is hidden, as the
 * gallery draws its own close button over the media (like the image viewer's [ImageToolbarConfig]).
 */
class ScreenAction(
    private val kind: Int,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        when (kind) {
            0 -> toolbar.setVisible(false)
        }
    }
}
