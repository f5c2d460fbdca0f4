package unnamed

/** The image viewer's app bar: hidden, as the viewer draws its own back button over the image. */
internal class ImageToolbarConfig : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, current: TopNavigationConfig.Builder) {
        toolbar.setVisible(false)
    }
}
