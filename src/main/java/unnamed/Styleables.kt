package unnamed

/** The app's declare-styleable attribute sets. */
object Styleables {
    /** C24LoadingView's attributes: c24_background_color, c24_loading_color, c24_progress_bar_size. */
    @JvmStatic
    val loadingView: IntArray get() = R.styleable.C24LoadingView
}
