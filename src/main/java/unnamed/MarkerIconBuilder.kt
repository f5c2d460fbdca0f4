package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

@Composable
public fun MarkerComposable(
    keys: Array<Any?>,
    state: MarkerState,
    title: String = "",
    alpha: Float = 1f,
    anchor: Offset,
    draggable: Boolean = false,
    flat: Boolean = false,
    infoWindowAnchor: Offset = Offset(0.5f, 0f),
    rotation: Float = 0f,
    snippet: String? = null,
    tag: Any? = null,
    infoWindowTitle: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {},
    onInfoWindowLongClick: (Marker) -> Unit = {},
    content: @Composable () -> Unit
) {
    val iconContent: @Composable () -> Unit = { content() }
    // Throws ClassCastException if the hosting view is not a ViewGroup.
    val parent = LocalView.current as ViewGroup
    // Passed to the off-screen ComposeView so its content sees this composition's
    // CompositionLocals, such as the theme.
    val compositionContext = rememberCompositionContext()
    val currentContent by rememberUpdatedState(iconContent)
    // Renders the content off-screen once per key set and turns it into a marker icon
    val icon = remember(parent, compositionContext, currentContent, *keys) {
        val canvas = Canvas()
        val view = ComposeView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.setParentCompositionContext(compositionContext)
        view.setContent(currentContent)
        // The view is attached so its composition can run, and is detached again once the bitmap
        // is drawn.
        parent.addView(view)
        view.draw(canvas)
        view.measure(measureSpec, measureSpec)
        // Bitmap.createBitmap rejects zero sizes, so this fails earlier with a message that names
        // the cause.
        if (view.measuredWidth == 0 || view.measuredHeight == 0) {
            throw IllegalStateException(
                "The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size."
            )
        }
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // ARGB_8888 keeps transparency around the content and costs 4 bytes per pixel: a 48 x 48
        // icon takes 9,216 bytes.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        parent.removeView(view)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    MarkerImpl(
        state,
        title,
        alpha,
        anchor,
        draggable,
        flat,
        icon,
        infoWindowAnchor,
        rotation,
        snippet,
        tag,
        infoWindowTitle,
        visible,
        zIndex,
        onClick,
        onInfoWindowClick,
        onInfoWindowClose,
        onInfoWindowLongClick,
    )
}

/**
 * The map marker is created once in the factory; later parameter changes are pushed onto it by the
 * update block.
 */
@Composable
public fun MarkerImpl(
    state: MarkerState,
    title: String,
    alpha: Float,
    anchor: Offset,
    draggable: Boolean,
    flat: Boolean,
    icon: BitmapDescriptor,
    infoWindowAnchor: Offset,
    rotation: Float,
    snippet: String?,
    tag: Any?,
    infoWindowTitle: String?,
    visible: Boolean,
    zIndex: Float,
    onClick: (Marker) -> Boolean,
    onInfoWindowClick: (Marker) -> Unit,
    onInfoWindowClose: (Marker) -> Unit,
    onInfoWindowLongClick: (Marker) -> Unit,
    infoWindow: (@Composable (Marker) -> Unit)? = null,
    infoContent: (@Composable (Marker) -> Unit)? = null,
) {
    // This is null outside a MapApplier, and the factory's checkNotNull then throws, as it also
    // does when the map is null or addMarker returns null.
    val mapApplier = currentComposer.applier as? MapApplier
    val compositionContext = rememberCompositionContext()
    // title feeds only the content description, and infoWindowTitle becomes the marker's title.
    // Each update entry runs only when its value differs from the previous composition, so
    // unchanged properties are never written back to the marker.
    ComposeNode<MarkerNode, MapApplier>(
        factory = {
            val marker = checkNotNull(
                mapApplier?.map?.addMarker(
                    MarkerOptions()
                        .contentDescription(title)
                        .alpha(alpha)
                        .anchor(anchor.x, anchor.y)
                        .draggable(draggable)
                        .flat(flat)
                        .icon(icon)
                        .infoWindowAnchor(infoWindowAnchor.x, infoWindowAnchor.y)
                        .position(state.position)
                        .rotation(rotation)
                        .snippet(snippet)
                        .title(infoWindowTitle)
                        .visible(visible)
                        .zIndex(zIndex)
                )
            )
            marker.tag = tag
            MarkerNode(
                compositionContext,
                marker,
                state,
                onClick,
                onInfoWindowClick,
                onInfoWindowClose,
                onInfoWindowLongClick,
                infoWindow,
                infoContent,
            )
        },
        update = {
            update(onClick) { this.onMarkerClick = it }
            update(onInfoWindowClick) { this.onInfoWindowClick = it }
            update(onInfoWindowClose) { this.onInfoWindowClose = it }
            update(onInfoWindowLongClick) { this.onInfoWindowLongClick = it }
            update(infoContent) { this.infoContent = it }
            update(infoWindow) { this.infoWindow = it }
            update(alpha) { this.marker.alpha = it }
            update(anchor) { this.marker.setAnchor(it.x, it.y) }
            update(draggable) { this.marker.isDraggable = it }
            update(flat) { this.marker.isFlat = it }
            update(icon) { this.marker.setIcon(it) }
            update(infoWindowAnchor) { this.marker.setInfoWindowAnchor(it.x, it.y) }
            update(state.position) { this.marker.position = it }
            update(rotation) { this.marker.rotation = it }
            update(snippet) { this.marker.snippet = it }
            update(tag) { this.marker.tag = it }
            update(infoWindowTitle) { this.marker.title = it }
            update(visible) { this.marker.isVisible = it }
            update(zIndex) { this.marker.zIndex = it }
        },
    )
}

/**
 * These helpers only assign the given value to the plugin's property.
 */
public fun setBottomNavigationRepository(plugin: CraftsmenPlugin, v: BottomNavigationRepository) {
    plugin.bottomNavigationRepository = v
}

internal fun setCraftsmenServiceProvider(plugin: CraftsmenPlugin, v: RepositoryBundle) {
    plugin.craftsmenServiceProvider = v
}

public fun setDispatchingAndroidInjector(plugin: CraftsmenPlugin, v: PluginSettings<Any>) {
    plugin.dispatchingAndroidInjector = v
}
