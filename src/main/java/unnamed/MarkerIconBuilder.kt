/*
 * Builds map markers whose icon is composable content rendered to a bitmap, then hands them to the
 * maps-compose marker composables. MarkerComposable composes the content in a temporary
 * ComposeView attached to the hosting view. It measures and draws that view into a bitmap, wraps
 * it as a BitmapDescriptor, and passes it with the other options to MarkerImpl. MarkerImpl mirrors
 * the caller's MarkerState position into a library MarkerState and picks one of three library
 * composables. The setters at the end assign dependencies onto a CraftsmenPlugin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.SideEffect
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
    // The hosting view must be a ViewGroup, or this cast throws ClassCastException.
    val parent = LocalView.current as ViewGroup
    // The temporary view composes as a child of this composition, so it sees the same composition
    // locals, such as the theme.
    val compositionContext = rememberCompositionContext()
    // The remember block below reads the latest lambda through this state. The icon is rebuilt
    // whenever parent, compositionContext, currentContent or any entry of keys differs from the
    // last composition.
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
        // Adding the view to the hierarchy attaches it to the window, which ComposeView needs
        // before it composes. The view is removed again after drawing, or on the zero-size exit.
        parent.addView(view)
        view.draw(canvas)
        // UNSPECIFIED in both directions lets the content choose its own size, unbounded by the
        // parent.
        view.measure(measureSpec, measureSpec)
        // Bitmap.createBitmap rejects a zero dimension, so this exits earlier with a clearer
        // message, after detaching the view.
        if (view.measuredWidth == 0 || view.measuredHeight == 0) {
            parent.removeView(view)
            throw IllegalStateException(
                "The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size."
            )
        }
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The bitmap matches the measured pixel size. For example, content measuring 96×120 px
        // gives a 96×120 ARGB_8888 bitmap of 46,080 bytes, at 4 bytes per pixel.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        parent.removeView(view)
        // As the block's last expression, this descriptor is the remembered value, so later
        // compositions with unchanged keys reuse it without drawing again.
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Neither infoWindow nor infoContent is passed here, so MarkerImpl always takes its
    // plain-marker branch from this call.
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
    // maps-compose keeps its marker node and map applier internal: the marker is handed on to its
    // public composables, whose state follows this state's position. title feeds only the content
    // description, and infoWindowTitle becomes the marker's title.
    val markerState = remember(state) { com.google.maps.android.compose.MarkerState(state.a.value) }
    // Runs after every successful recomposition, so the library marker follows the caller's latest
    // position. The remembered library state is recreated only when a different state object is
    // passed.
    SideEffect { markerState.position = state.a.value }
    val anchorOffset = androidx.compose.ui.geometry.Offset(anchor.x, anchor.y)
    val windowAnchor = androidx.compose.ui.geometry.Offset(infoWindowAnchor.x, infoWindowAnchor.y)
    // infoWindow is checked first, so infoContent is ignored when both are given; with neither, a
    // plain marker is drawn.
    when {
        infoWindow != null -> com.google.maps.android.compose.MarkerInfoWindow(
            state = markerState, alpha = alpha, anchor = anchorOffset, draggable = draggable, flat = flat,
            icon = icon, infoWindowAnchor = windowAnchor, rotation = rotation, snippet = snippet, tag = tag,
            title = infoWindowTitle, visible = visible, zIndex = zIndex, onClick = onClick,
            onInfoWindowClick = onInfoWindowClick, onInfoWindowClose = onInfoWindowClose,
            onInfoWindowLongClick = onInfoWindowLongClick, content = infoWindow,
        )
        infoContent != null -> com.google.maps.android.compose.MarkerInfoWindowContent(
            state = markerState, alpha = alpha, anchor = anchorOffset, draggable = draggable, flat = flat,
            icon = icon, infoWindowAnchor = windowAnchor, rotation = rotation, snippet = snippet, tag = tag,
            title = infoWindowTitle, visible = visible, zIndex = zIndex, onClick = onClick,
            onInfoWindowClick = onInfoWindowClick, onInfoWindowClose = onInfoWindowClose,
            onInfoWindowLongClick = onInfoWindowLongClick, content = infoContent,
        )
        else -> com.google.maps.android.compose.Marker(
            state = markerState, contentDescription = title, alpha = alpha, anchor = anchorOffset,
            draggable = draggable, flat = flat, icon = icon, infoWindowAnchor = windowAnchor,
            rotation = rotation, snippet = snippet, tag = tag, title = infoWindowTitle, visible = visible,
            zIndex = zIndex, onClick = onClick, onInfoWindowClick = onInfoWindowClick,
            onInfoWindowClose = onInfoWindowClose, onInfoWindowLongClick = onInfoWindowLongClick,
        )
    }
}

/** The marker composables under the name the map screens call them by. */
object MarkerIconBuilder {
    /** A marker at [state]'s position whose icon is [content] drawn once off-screen (no keys, as maps-compose's default). */
    @Composable
    fun renderMarkerIcon(state: MarkerState, anchor: Offset, content: @Composable () -> Unit) {
        // Every other option keeps MarkerComposable's defaults: visible, fully opaque, neither
        // draggable nor flat, an empty title and click handlers that return false.
        MarkerComposable(keys = arrayOf(), state = state, anchor = anchor, content = content)
    }
}

/** The off-screen icon view's measure spec: no size limit, so it measures to its content. */
private val measureSpec: Int = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)

/**
 * Each of the three setters assigns v to the like-named property of plugin and does nothing else.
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
