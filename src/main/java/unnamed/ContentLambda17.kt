/*
 * Composable lambda that renders the selected drawer's clickable element through the navigation
 * model, passing along the row marker and element list.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda17(
    val navigationModel: UiElementRenderer,
    val p2RowNavItem: Marker2,
    val elements: List<ContentFactory>,
    val selectedDrawer: BottomSheetClickableModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Rendering is skipped only when the changed bits mark the inputs as unchanged and the
        // composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = selectedDrawer.clickableElement
            navigationModel.renderContents(0, composer, content, p2RowNavItem, elements)
        }
    }
}
