package unnamed

/**
 * The toolbar's debug icon action (AnswerComponents.FeedbackButton, the icon TopNavigationConfig calls its
 * debug icon: shown only in debug state or with the events debug mode on): opens the developer debug menu
 * over the current activity, the same menu the debug menu's secret link opens (NavigationServiceImpl).
 */
object Events {
    fun sendEvents() = DebugMenu.launcher.showDebugMenu()
}
