package unnamed

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.drawable.AnimatedVectorDrawable
import android.widget.ImageView

object ViewUtils {
    @JvmStatic
    fun wrapWithContext(collector: EmitCollector, context: CoroutineContext): EmitCollector = when (collector) {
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
        val shadowConfig = drawable.state.shadowConfig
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
        if (drawable.state.offset != offset) {
            val state = drawable.state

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
    suspend fun callWithContext(context: CoroutineContext, collector: EmitCollector, block: ProcessItemCoroutine): Any? {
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
