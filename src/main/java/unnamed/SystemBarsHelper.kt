package unnamed

/** The soft input mode of a window: [WindowInsetsHelper] under the name the activity calls (configure). */
object SystemBarsHelper {
    @JvmStatic
    fun configure(window: android.view.Window, view: android.view.View?, softInputMode: Int) =
        WindowInsetsHelper.applySoftInputMode(window, view, softInputMode)
}
