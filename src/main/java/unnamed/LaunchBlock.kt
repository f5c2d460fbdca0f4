package unnamed

import androidx.lifecycle.LifecycleOwner

/** [LifecycleOwner.launchBlock] with the owner passed first, as the portal's jobs screen calls it. */
fun launchBlock(owner: LifecycleOwner, block: suspend () -> Unit) = owner.launchBlock(block)
