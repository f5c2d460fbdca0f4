/*
 * Emits a PointsChartNode into a tree driven by a PointsChartApplier, building it once from the
 * parameters and, on recomposition, pushing changed values onto the node that already exists.
 */
package unnamed

import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

@Composable
fun drawPoints(
    points: List<Any>,
    canMultiSelect: Boolean,
    selectedPointColor: Color,
    selectedPointsEnabled: Boolean = false,
    selectedPoints: List<Any> = emptyList(),
    pointColor: Color,
    selectedPointsCount: Int = 0,
    selectedPointsColor: List<Any>? = null,
    pointSize: Float,
    modifier: Any? = null,
    isDataEmpty: Boolean = true,
    mapPointsColorToBackground: Float = 0f,
    onPointSelected: (Any) -> Unit = {},
) {
    // An empty points list returns before any node is emitted, so no chart node exists for empty
    // data.
    points.isEmpty() && return
    // This cast throws ClassCastException in a composition whose applier is of any other type, so
    // this function must run inside a PointsChartApplier tree.
    val applier = currentComposer.applier as PointsChartApplier
    // The factory runs only when the node is first created, so the captured applier is passed in
    // once and never updated. The set calls in the update block compare each value with the
    // previous one and assign only on a change, so changing only pointSize leaves every other
    // property untouched.
    ComposeNode<PointsChartNode, PointsChartApplier>(
        factory = {
            PointsChartNode(
                applier = applier,
                modifier = modifier,
                onPointSelected = onPointSelected,
                points = points,
                canMultiSelect = canMultiSelect,
                selectedPointColor = selectedPointColor,
                selectedPointsEnabled = selectedPointsEnabled,
                selectedPoints = selectedPoints,
                pointColor = pointColor,
                selectedPointsCount = selectedPointsCount,
                selectedPointsColor = selectedPointsColor,
                pointSize = pointSize,
                isDataEmpty = isDataEmpty,
                mapPointsColorToBackground = mapPointsColorToBackground,
            )
        },
        update = {
            set(onPointSelected) { this.onPointSelected = it }
            set(points) { this.points = it }
            set(canMultiSelect) { this.canMultiSelect = it }
            set(selectedPointColor) { this.selectedPointColor = it }
            set(selectedPointsEnabled) { this.selectedPointsEnabled = it }
            set(selectedPoints) { this.selectedPoints = it }
            set(pointColor) { this.pointColor = it }
            set(selectedPointsCount) { this.selectedPointsCount = it }
            set(selectedPointsColor) { this.selectedPointsColor = it }
            set(pointSize) { this.pointSize = it }
            set(modifier) { this.modifier = it }
            set(isDataEmpty) { this.isDataEmpty = it }
            set(mapPointsColorToBackground) { this.mapPointsColorToBackground = it }
        },
    )
}
