package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.fragment.app.Fragment

@Composable
fun ObservedContent(
        key: Any?,
        index: Int,
        handles: SlotHandleList,
        content: @Composable () -> Unit,
) {
    // Reused while key and handles stay the same. A change creates a new observer, and the effect
    // below disposes the old one.
    val observer = remember(key, handles) { ReusableSlotHandle(key, handles) }
    observer.indexState.intValue = index
    val container = LocalSlotContainer.current
    // Swap the parent container without recording the state reads
    Snapshot.withoutReadObservation {
        if (container !== observer.parentState.value) {
            observer.parentState.value = container
            // Only an observer currently holding moves its hold: it releases the old parent and
            // acquires the new one.
            if (observer.holdCount.intValue > 0) {
                observer.parentHandleState.value?.release()
                observer.parentHandleState.value = container?.acquire()
            }
        }
    }
    DisposableEffect(observer) {
        onDispose { observer.dispose() }
    }
    // Nested content sees this observer as its container.
    CompositionLocalProvider(LocalSlotContainer provides observer, content = content)
}

fun Fragment.dismissHostSheet() {
    (parentFragment as? Runnable2)?.run()
}

/** The file's fragment helpers as statics (Java callers too). */
object FragmentComposeUtils {
    @JvmStatic
    fun dismissHostSheet(fragment: Fragment) = fragment.dismissHostSheet()
}
