@file:OptIn(androidx.media3.common.util.UnstableApi::class)

package unnamed

import androidx.media3.common.util.ListenerSet

/** media3's ListenerSet under the name the player's listener events name it by. */
object EventListenerRegistry {
    /** ListenerSet.Event: one event, invoked once for each listener. */
    fun interface EventListener : ListenerSet.Event<Any?>
}
