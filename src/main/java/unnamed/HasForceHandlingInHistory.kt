package unnamed

import android.webkit.WebBackForwardList

/** [isForcedHandling] under the name the mover web screens call. */
fun WebBackForwardList.hasForceHandlingInHistory(): Boolean = isForcedHandling()

/** [isForcedHandling] of [history], as the messenger offer screen calls it. */
@JvmName("hasForceHandlingInHistoryOf")
fun hasForceHandlingInHistory(history: WebBackForwardList): Boolean = history.isForcedHandling()
