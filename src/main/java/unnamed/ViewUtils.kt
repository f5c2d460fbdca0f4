package unnamed

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.drawable.AnimatedVectorDrawable
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerTreatment as ContinuationFactory
import com.google.android.material.shape.CutCornerTreatment as AlternateFactory
import com.google.android.material.shape.MaterialShapeDrawable as BackgroundDrawable
import com.google.android.material.shape.RoundedCornerTreatment as ArcPathBuilder
import kotlinx.coroutines.flow.FlowCollector as EmitCollector
import unnamed.ChannelSendingCollector as SharedFlowLike

/*
 * Library code under lost names: the flow half is kotlinx's undispatched context collector and withContextUndispatched
 * (a channel-sending or no-op collector needs no context switch); the view half is material's MaterialShapeUtils
 * (a corner treatment by corner family, and a shape background's parent elevation for its elevation overlay).
 */

/*
 * The shape drawable's elevation-overlay state (material keeps it package-private), under the names updateOffset reads
 * and writes; it is read as shapeState, since every Drawable's own `state` (getState(), its int array) would win.
 */
private val BackgroundDrawable.shapeState: ShapeElevationState get() = ShapeElevationState(this)

private class ShapeElevationState(private val drawable: BackgroundDrawable) {
    /** Non-null: the overlay setting is read through [enabled]. */
    val shadowConfig: ShapeElevationState? get() = this
    val enabled: Boolean get() = drawable.isElevationOverlayEnabled
    var offset: Float
        get() = drawable.parentAbsoluteElevation
        set(value) {
            drawable.parentAbsoluteElevation = value
        }
}

/* Setting the parent elevation already redraws the drawable. */
private fun BackgroundDrawable.refresh() = Unit

/* androidx ViewCompat: its view state map and its elevation read. */
private typealias ViewCompatState = androidx.core.view.ViewPropertyAnimatorCompat

private object ViewCompatUtils {
    val stateMap: WeakHashMap<View, ViewCompatState> = WeakHashMap()
    val impl: ViewCompatUtils get() = this
    fun getElevation(view: View): Float = ViewCompat.getElevation(view)
}

object ViewUtils {
    @JvmStatic
    fun <T> wrapWithContext(collector: EmitCollector<T>, context: CoroutineContext): EmitCollector<T> = when (collector) {
        is SharedFlowLike, is NoOpFlowCollector -> collector
        else -> ContextEmitter(collector, context)
    }

    @JvmStatic
    fun createForType(i: Int): ContinuationFactory =
        if (i != 0 && i == 1) {
            AlternateFactory()
        } else {
            ArcPathBuilder()
        }

    @JvmStatic
    fun updateOffset(view: View, drawable: BackgroundDrawable) {
        val shadowConfig = drawable.shapeState.shadowConfig
        // Nothing changes when the drawable has no shadow config or the config is disabled.
        if (shadowConfig == null || !shadowConfig.enabled) {
            return
        }

        var parent = view.parent
        var offset = 0F

        // Sums up the elevation of all parent views
        while (parent is View) {
            val parentView = parent as View
            val stateMap: WeakHashMap<View, ViewCompatState> = ViewCompatUtils.stateMap

            offset += ViewCompatUtils.impl.getElevation(parentView)
            parent = parent.parent
        }

        // Exact float compare: refresh runs only when the summed elevation actually changed.
        if (drawable.shapeState.offset != offset) {
            val state = drawable.shapeState

            state.offset = offset
            drawable.refresh()
        }
    }

    @JvmStatic
    fun updateFromBackground(group: ViewGroup) {
        val background = group.background

        // Backgrounds of any other type are left untouched.
        if (background is BackgroundDrawable) {
            updateOffset(group, background)
        }
    }

    // Runs the block without dispatching, with the given context installed for its continuation
    @JvmStatic
    suspend fun callInContext(
        context: CoroutineContext,
        value: Any?,
        elementCount: Any?,
        function: suspend (Any?) -> Any?
    ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val ukShareFrames: Any? = ThreadContextUtils.updateThreadContext(context, elementCount)
        // The thread context is restored in finally, so it is put back whether the block returns,
        // suspends or throws.
        try {
            function.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
        } finally {
            ThreadContextUtils.restoreThreadContext(context, ukShareFrames)
        }
    }

    @JvmStatic
    suspend fun callWithContext(context: CoroutineContext, collector: EmitCollector<*>, block: ProcessItemCoroutine): Any? {
        // The element count is worked out from the context here and handed on to
        // updateThreadContext.
        return callInContext(
            context,
            collector,
            ThreadContextUtils.countThreadElements(context),
            block as suspend (Any?) -> Any?
        )
    }
}

/**
 * Collects all the Views that are not ViewGroups
 */
fun View.collectViews(): ArrayList<View> {
    return arrayListOf<View>().also {
        // The walk is depth-first, with leaves in child order. An empty ViewGroup contributes
        // nothing.
        when (val view = this) {
            !is ViewGroup -> it.add(view)
            else -> {
                for (i in 0 until view.childCount) {
                    it.addAll(view.getChildAt(i).collectViews())
                }
            }
        }
    }
}

fun ImageView.startAnimatedDrawable() {
    // This does nothing for a null drawable or any non-animated drawable.
    when (val drawable = this.drawable) {
        !is AnimatedVectorDrawable -> return
        else -> drawable.start()
    }
}
