/*
 * Callback whose kind chooses the action: kind 0 updates a pick-result query, and any other kind
 * configures the toolbar and screen builders.
 */
package unnamed

import kotlin.jvm.functions.Function2

class DispatchingCallback(val target: Any?, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val id = first as Int
                val text = second as String
                val state = target as PickResultState
                // Only id 5 sets a query, for example text "A" gives "You picked A". Every other
                // id clears the query.
                if (id == 5) {
                    state.setQuery("You picked $text")
                } else {
                    state.clearQuery()
                }
            }
            else -> {
                val toolbar = first as TopNavigationConfig.Builder
                toolbar.setVisible(false)
                toolbar.hideDebugIcon()
                toolbar.setShowUpArrow(false)
                val screenBuilder = target as ScreenConfiguration.Builder
                screenBuilder.setShowBottomNavigationBar(true)
                // The padding is 56 dp plus 8 dp, each converted to pixels and truncated on its
                // own.
                screenBuilder.setSnackbarTopPadding(
                    AppResources.dpToPx(56f).toInt() + AppResources.dpToPx(8f).toInt(),
                )
            }
        }
    }
}
