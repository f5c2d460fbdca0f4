package unnamed

import androidx.lifecycle.LifecycleOwner

object SafeLaunchEffectScope {
    /** Runs [block] in [owner]'s lifecycle scope while it is started (see launchBlock). */
    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: suspend () -> Unit) = owner.launchBlock(block)
}
