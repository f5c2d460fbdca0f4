/*
 * Gives each Context one shared StateFlow of the system animator duration scale, kept in a
 * lock-guarded map so that repeat calls return the same flow. The flow starts with the value read
 * when it is built. While it has subscribers it registers a content observer and re-reads the
 * global setting each time the channel delivers a signal, falling back to 1.0 when the setting is
 * absent. findHolder separately reads a CompositionContext stored in a view tag.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

val durationScaleCache = LinkedHashMap<Context, StateFlow<Float>>()


/**
 * animator duration scale を取得
 */
fun animatorDurationScale(context: Context): StateFlow<Float> {
    // The lock covers both the lookup and the insert, so two threads asking for the same context
    // cannot build two flows.
    synchronized(durationScaleCache) {
        var state = durationScaleCache[context]
        if (state == null) {
            val contentResolver = context.contentResolver
            val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            // Conflated, so a burst of pending change signals collapses into a single re-read.
            val buffer = Channel<Unit>(Channel.CONFLATED)
            val handler =
                HandlerFactory.create(Looper.getMainLooper())
            val observer = ContentChangeObserver(buffer, handler)
            state = flow {
                // Re-read the setting every time the observer reports a change.
                contentResolver.registerContentObserver(uri, false, observer)
                try {
                    for (change in buffer) {
                        emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f))
                    }
                } finally {
                    contentResolver.unregisterContentObserver(observer)
                }
            }
                .stateIn(
                    MainScope(),
                    SharingStarted.WhileSubscribed(),
                    Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
                )
            durationScaleCache[context] = state
        }
        return state
    }
}

fun findHolder(view: View): CompositionContext? {
    // Returns null when the tag is missing or holds some other type.
    return view
        .getTag(R.id.view_parent_context) as? CompositionContext
}
