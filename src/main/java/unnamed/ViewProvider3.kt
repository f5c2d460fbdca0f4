package unnamed

interface ViewProvider3 {
    /**
     * The configuration of this screen (system bars, toolbar, bottom navigation) that its host applies.
     */
    val screenConfiguration: ScreenConfiguration

    /** The insets a snackbar shown over this screen keeps: its configuration's snackbarTopPadding. */
    fun snackbarInsets(): ScreenConfiguration = screenConfiguration
}
