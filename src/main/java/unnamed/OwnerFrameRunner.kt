/*
 * Runs a session on a Compose Owner using the content as collector; the call never returns
 * normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.Owner

class OwnerFrameRunner {
    suspend fun runWithOwner(owner: Owner, content: Function2<*, *, *>): Nothing {
        OwnerSessions.runSession(owner, null, ScopedCollectorLambda(content, this, null))
    }
}
