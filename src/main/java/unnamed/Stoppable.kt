/*
 * Extends LifecycleComponent, Startable, Pausable and Resumable and adds stop.
 */
package unnamed

import unnamed.LifecycleComponent as Component

interface Stoppable : Component, Startable, Pausable, Resumable {
    fun stop()
}
