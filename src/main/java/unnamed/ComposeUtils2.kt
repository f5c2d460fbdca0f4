/*
 * Holds two helpers that use members not visible outside their library, which is why those checks
 * are suppressed for the file. observeWith builds a WorkInfoFlow with a MappingObserver and
 * registers the LiveData in the flow's linked source map by hand. It starts observing at once only
 * if the flow already has active observers. shadow adds a ShadowGraphicsLayerElement to the
 * modifier chain unless there is neither elevation nor clipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

val sharedHolder = SharedHolder()


@SuppressLint("LambdaLast")
fun <T : Any?> observeWith(source: LiveData<*>?, wrapperF: WorkInfoMapper, taskExecutor: WorkExecutor): WorkInfoFlow<T> {
    val obj = Any()
    val flow: WorkInfoFlow<T> = WorkInfoFlow<T>()
    val observer = MappingObserver(taskExecutor, obj, wrapperF, flow)

    if (source == null) throw NullPointerException("source cannot be null")


    val wrapper2: WorkInfoFlow.Wrapper<T> = WorkInfoFlow.Wrapper<T>(source, observer)

    // Registers the source unless it is already present and returns the previous wrapper
    val sources = flow.sources
    // When the source is already in the map, its stored wrapper is kept and wrapper2 is not
    // inserted.
    val existingEntry = sources.getEntry(source)
    val wrapper1: WorkInfoFlow.Wrapper<T>?
    if (existingEntry != null) {
        wrapper1 = existingEntry.value as WorkInfoFlow.Wrapper<T>?
    } else {
        val entry = SourceMap.Entry(source, wrapper2)
        // New entries go on the tail of the doubly linked list, and an empty list (end is null)
        // makes the entry both start and end.
        sources.size++
        val end = sources.end
        if (end == null) {
            sources.start = entry
            sources.end = entry
        } else {
            end.next = entry
            entry.previous = end
            sources.end = entry
        }
        wrapper1 = null
    }

    // Adding a source again with the same observer does nothing, but adding it with a different
    // observer throws.
    if (wrapper1 != null && wrapper1.observer !== observer)
        throw IllegalArgumentException("This source was already added with the different observer")

    if (wrapper1 == null) {
        // With no active observers, subscribing is deferred and wrapper2 is not passed to
        // observeForever here.
        if (flow.activeCount > 0) source.observeForever(wrapper2)
    }

    return flow
}


fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier {
    // With elevation 0.dp the default clip is false, so the modifier comes back unchanged. A
    // positive elevation, or clip forced to true, adds the element.
    return if (elevation <= 0.dp && !clip) {
        this
    } else this.then(
        ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor)
    )
}
