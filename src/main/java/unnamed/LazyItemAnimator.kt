@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable as AnimatableState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.graphics.GraphicsContext as StateHolder3
import androidx.compose.ui.graphics.layer.GraphicsLayer as GraphicsLayerImpl
import androidx.compose.ui.unit.IntOffset

class LazyItemAnimator(
    val scope: ContextScope,
    val recycler: StateHolder3?,
    val itemProvider: () -> Unit
) {
    var alphaAnimation: TypedProvider<Float>? = null
    var scaleAnimation: TypedProvider<Float>? = null
    var placementAnimation: TypedProvider<PackedIntOffset>? = null

    var isPlaced: Boolean = false

    val rowCount = mutableStateOf(false)
    val columnCount = mutableStateOf(false)
    val isAnimating = mutableStateOf(false)
    val isPlacementAnimating = mutableStateOf(false)

    /**
     * UNSET_SIZE marks a target offset that has not been set yet. reset() puts it back.
     */
    var targetOffset = UNSET_SIZE
    var animatedOffset = 0L


    var alpha: GraphicsLayerImpl? = recycler?.getState()

    val offsetAnimatable = AnimatableState(PackedIntOffset(0), IntOffset.VectorConverter)
    val alphaAnimatable = AnimatableState(1f, Float.VectorConverter)


    val offsetState = mutableStateOf(PackedIntOffset(0L))


    var placementOffset = UNSET_SIZE

    /**
     * Starts a fade-in only when no fade-in is running and both a fade spec and a layer exist.
     * Otherwise, if isAnimating is set, it jumps straight to full opacity.
     */
    fun getRowCount() {
        val layer = alpha
        val spec = alphaAnimation
        if (!rowCount.value && spec != null && layer != null) {
            setFadingIn(true)
            val disappearing = getColumnCount()
            val startFromZero = !disappearing
            // Alpha is set to 0 right away, before the coroutine runs, so the item is never drawn
            // opaque in between. When isAnimating is set, the fade continues from the current
            // alpha instead.
            if (!disappearing) layer.setAlpha(0f)
            scope.launch {
                try {
                    if (startFromZero) alphaAnimatable.snapTo(0f)
                    alphaAnimatable.runAnimation(1f, spec) {
                        layer.setAlpha(it.currentValue)
                        itemProvider()
                    }
                } finally {
                    // Runs on cancellation too, so the fading-in flag never stays set after
                    // reset() interrupts the fade.
                    setFadingIn(false)
                }
            }
            return
        }
        // Without a fade-in, an item caught mid isAnimating is snapped to alpha 1 on both the
        // layer and the animatable.
        if (getColumnCount()) {
            layer?.setAlpha(1f)
            scope.launch { alphaAnimatable.snapTo(1f) }
        }
    }

    fun getColumnCount(): Boolean = isAnimating.value

    fun reset() {
        // Stops running animations and hands the graphics layer back to the recycler.
        if (isPlacementAnimating.value) {
            // Flags are cleared at once, not when the launched stop completes, so readers see the
            // change immediately.
            setPlacementAnimating(false)
            scope.launch {
                offsetAnimatable.animate()
            }
        }
        if (rowCount.value) {
            setFadingIn(false)
            scope.launch {
                alphaAnimatable.animate()
            }
        }
        if (getColumnCount()) {
            setAnimating(false)
            scope.launch {
                alphaAnimatable.animate()
            }
        }
        isPlaced = false
        setOffset(0)
        targetOffset = UNSET_SIZE
        // The layer goes back to the recycler before the reference is dropped. With alpha null,
        // getRowCount() does nothing until a new layer is assigned.
        alpha?.let {
            recycler?.setState(it)
        }
        alpha = null
        alphaAnimation = null
        scaleAnimation = null
        placementAnimation = null
    }

    fun setFadingIn(value: Boolean) {
        rowCount.value = value
    }

    fun setAnimating(value: Boolean) {
        isAnimating.value = value
    }

    fun setPlacementAnimating(value: Boolean) {
        isPlacementAnimating.value = value
    }

    /** The placement offset packed into a long (ResetSuspendLambda zeroes it): [offsetState], set through [setOffset]. */
    var anchorKey: Long
        get() = IntPairUtils.packIntPair(offsetState.value.x, offsetState.value.y)
        set(value) = setOffset(value)

    /** Whether the placement animation runs (ResetSuspendLambda clears it): the flag [setPlacementAnimating] sets. */
    var isRemoving: Boolean
        get() = isPlacementAnimating.value
        @JvmName("setIsRemoving") set(value) = setPlacementAnimating(value)

    /** The placement step's end (LoadPageCoroutine): the same flag as [setPlacementAnimating], which reset() clears. */
    fun setRemoving(value: Boolean) = setPlacementAnimating(value)

    fun setOffset(offset: Long) {
        offsetState.value = PackedIntOffset(offset)
    }

    /** The same with the offset already an IntOffset (RefreshCallback's placement step). */
    fun setOffset(offset: PackedIntOffset) {
        offsetState.value = offset
    }

    /**
     * A packed offset (x in the high, y in the low 32 bits) through IntOffset's public (x, y) constructor; a member, so
     * the class's own calls take it before IntOffset's internal (Long) constructor through the PackedIntOffset typealias.
     */
    private fun PackedIntOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

    companion object {
        /**
         * Both packed halves are Int.MAX_VALUE, so no real offset matches.
         */
        val UNSET_SIZE: Long = IntPairUtils.packIntPair(Int.MAX_VALUE, Int.MAX_VALUE)
        const val UNSET_INDEX: Int = 0
    }
}

// The library's public calls under the names this file reads: the recycler is Compose's GraphicsContext (hands out
// and takes back layers), a layer's alpha is GraphicsLayer.alpha, and the animatables are Compose's Animatable.
private fun StateHolder3.getState(): GraphicsLayerImpl = createGraphicsLayer()
private fun StateHolder3.setState(layer: GraphicsLayerImpl) = releaseGraphicsLayer(layer)
private fun GraphicsLayerImpl.setAlpha(value: Float) { alpha = value }
internal val <T, V : AnimationVector> AnimatableState<T, V>.currentValue: T get() = value
internal val AnimatableState<*, *>.isRunningState: androidx.compose.runtime.State<Boolean>
    get() = androidx.compose.runtime.derivedStateOf { isRunning }
internal suspend fun <T, V : AnimationVector> AnimatableState<T, V>.runAnimation(
    targetValue: T, animationSpec: AnimationSpec<T>, block: (AnimatableState<T, V>) -> Unit
) { animateTo(targetValue, animationSpec) { block(this) } }
private suspend fun AnimatableState<*, *>.animate() = stop()
