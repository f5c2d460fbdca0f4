/*
 * Stores the given composable as the marker node's info-window title content.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class FunctionFieldSetter : (MapMarkerNode, @Composable (MarkerState) -> Unit) -> Unit {

	override fun invoke(node: MapMarkerNode, content: @Composable (MarkerState) -> Unit) {
		node.infoWindowTitleContent = content
	}
}
