package unnamed

/**
 * The default snackbarTopPadding is recomputed on each construction that omits it: applyConfig of
 * the current view plus 8 dp in pixels.
 */
data class ScreenConfiguration(
    val showSystemUI: Boolean = true,
    val isLightStatusBar: Boolean? = null,
    val isLightNavigationBar: Boolean? = null,
    val isSecure: Boolean = false,
    // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    val windowSoftInputMode: Int = 16,
    val showBottomNavigationBar: Boolean = false,
    val statusBarColor: Int? = null,
    val navigationBarColor: Int? = null,
    val toolbarConfig: TopNavigationConfig? = TopNavigationConfig(),
    val showNavBar: Boolean = true,
    val enableOrientationChanges: Boolean = false,
    val closeSoftKeyboardOnPause: Boolean = true,
    val allowSnackbars: Boolean = true,
    val snackbarTopPadding: Int = applyConfig(findNgActivity()?.currentNgView)
        .plus(8.dpToPx().toInt()),
    // Window mode also needs the window mode feature to be active; off unless a screen asks for it.
    val applyWindowMode: Boolean = false,
    val bottomNavigationEnabled: Boolean = true,
    /** Whether the screen is shown as a bottom sheet (the quote blocker sheet sets it). */
    val isBottomSheet: Boolean = false,
    /** Whether the toolbar offers a close button; off unless a screen asks for it. */
    val hasCloseNavigation: Boolean = false,
    /** The screen's navigation transitions (anim resources); null keeps the navigation's defaults. */
    val navTransitions: NavTransitions? = null,
    /** What the screen shows (the customer inbox marks its matches); null when the screen does not say. */
    val screenContent: ScreenContent? = null,
) {
    /** The four anim resources of a screen's navigation transitions; 0 keeps the navigation's default for that one. */
    data class NavTransitions(
        var forwardTransition: Int = 0,
        var forwardPopTransition: Int = 0,
        var backwardTransition: Int = 0,
        var backwardPopTransition: Int = 0,
    )

    // The names under which the bottom sheets (ScreenConfigBottomSheet) read the same settings.
    val toolbar: TopNavigationConfig? get() = toolbarConfig
    val lightStatusBars: Boolean? get() = isLightStatusBar
    val lightNavigationBars: Boolean? get() = isLightNavigationBar
    val applyWindowFlags: Boolean get() = applyWindowMode

    /** The soft input mode that the sheet applies to its window (WindowInsetsHelper). */
    val applyInsets: Int get() = windowSoftInputMode

    /** The state a screen publishes to the core's screen state holder (MediaGalleryActivity): this configuration. */
    val screenState: ScreenConfiguration get() = this

    /**
     * Each setter replaces config with a copy, so ScreenConfiguration instances taken earlier stay
     * unchanged.
     */
    open class Builder(
        var config: ScreenConfiguration = ScreenConfiguration(),
    ) {
        var configuration: ScreenConfiguration
            get() = config
            set(value) { config = value }

        var showSystemUi: Boolean
            get() = config.showSystemUI
            set(value) { config = config.copy(showSystemUI = value) }

        @set:JvmName("setShowBottomNavigationBarValue")
        var showBottomNavigationBar: Boolean
            get() = config.showBottomNavigationBar
            set(value) { config = config.copy(showBottomNavigationBar = value) }

        fun setShowSystemUI(showSystemUI: Boolean) {
            config = config.copy(showSystemUI = showSystemUI)
        }

        fun showBottomNavigationBar(show: Boolean) = setShowBottomNavigationBar(show)

        fun setShowBottomNavigationBar(showNavigationBar: Boolean) {
            config = config.copy(showBottomNavigationBar = showNavigationBar)
        }

        fun setSnackbarTopPadding(topPadding: Int) {
            config = config.copy(snackbarTopPadding = topPadding)
        }

        fun setStatusBarColor(statusBarColor: Int?) {
            config = config.copy(statusBarColor = statusBarColor)
        }

        fun setWindowSoftInputMode(windowSoftInputMode: Int) {
            config = config.copy(windowSoftInputMode = windowSoftInputMode)
        }

        fun updateToolbarConfig(update: TopNavigationConfig.Builder.(TopNavigationConfig.Builder) -> Unit) {
            // A null toolbarConfig becomes a default TopNavigationConfig before update runs.
            val builder = TopNavigationConfig.Builder(config.toolbarConfig ?: TopNavigationConfig())
            // The builder is both the receiver and the argument of update.
            builder.update(builder)
            config = config.copy(toolbarConfig = builder.config)
        }

        /** The toolbar's title, as the web fragments set it. */
        var titleText: String?
            get() = config.toolbarConfig?.title
            set(value) = updateToolbarConfig { setTitle(value) }

        /** The toolbar's up arrow. */
        var hasBackNavigation: Boolean
            get() = config.toolbarConfig?.showUpArrow == true
            set(value) = updateToolbarConfig { setShowUpArrow(value) }

        /** The toolbar's close button. */
        var hasCloseNavigation: Boolean
            get() = config.hasCloseNavigation
            set(value) { config = config.copy(hasCloseNavigation = value) }

        /** What the screen shows ([ScreenContent]). */
        var screenContent: ScreenContent?
            get() = config.screenContent
            set(value) { config = config.copy(screenContent = value) }

        /** Sets the screen's navigation transitions: [block] changes a copy of the current ones (an empty block keeps them). */
        fun withNav(block: NavTransitions.() -> Unit) {
            val transitions = (config.navTransitions ?: NavTransitions()).copy()
            transitions.block()
            config = config.copy(navTransitions = transitions)
        }

        /** Sets the toolbar's title to the string resource [titleRes]. */
        fun addFragmentTitle(@androidx.annotation.StringRes titleRes: Int) {
            titleText = getStringRes(titleRes)
        }

        /** Shows or hides the toolbar's up arrow. */
        fun setBackButtonVisible(visible: Boolean) {
            hasBackNavigation = visible
        }

        /** Configures the toolbar with [action] (see [updateToolbarConfig]). */
        fun setAction(action: TopNavigationConfig.Builder.(TopNavigationConfig.Builder) -> Unit) = updateToolbarConfig(action)

        /** A white screen: the status bar takes the white of the page (as the image viewer's). */
        fun whiteBackground() = setStatusBarColor(getColorRes(R.color.white))

        /** Hides the bottom navigation bar. */
        fun hideBottomNav() = setShowBottomNavigationBar(false)

        /** Shows the toolbar's up arrow (read as a statement by the portal's screens). */
        val createNavigationBackButton: Unit
            get() {
                hasBackNavigation = true
            }
    }

    /** The builder under the names that its configurators use: each extends the one before. */
    open class ScreenBuilder(config: ScreenConfiguration = ScreenConfiguration()) : Builder(config)

    /** The builder that the fragments hand to configurators: a subtype of every builder name. */
    class ScreenConfigurationBuilder(config: ScreenConfiguration = ScreenConfiguration()) :
        ScreenSetup.ScreenBuilder(config)
}

/** The screen configuration's builder, see [ScreenConfiguration.Builder]. */
typealias ScreenBuilder = ScreenConfiguration.Builder
