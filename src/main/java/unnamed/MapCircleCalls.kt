package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

/**
 * MapCircle as MapDialog and MapPreviewCard call it: every argument in order and `null` for a
 * circle without a click action. Hands on to MapCircle (MapCircleComposable.kt), whose default
 * click action does nothing.
 */
@Composable
@JvmName("MapCircleWithOptionalClick")
fun MapCircle(
    center: LatLng,
    clickable: Boolean,
    fillColor: Color,
    radius: Double,
    strokeColor: Color,
    strokePattern: List<PatternItem>?,
    strokeWidth: Float,
    tag: Any?,
    visible: Boolean,
    zIndex: Float,
    onClick: ((Circle) -> Unit)?,
) {
    val clickAction: (Circle) -> Unit = onClick ?: {}
    MapCircle(
        center = center,
        clickable = clickable,
        fillColor = fillColor,
        radius = radius,
        strokeColor = strokeColor,
        strokePattern = strokePattern,
        strokeWidth = strokeWidth,
        tag = tag,
        visible = visible,
        zIndex = zIndex,
        onClick = clickAction,
    )
}
