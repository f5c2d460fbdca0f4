/*
 * A stateless function object that writes the given LayoutDirection into a MapController.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

object StateSetter : Function2<MapController, LayoutDirection, Unit> {
    override fun invoke(c: MapController, p: LayoutDirection) {
        c.layoutDirection = p
    }
}
