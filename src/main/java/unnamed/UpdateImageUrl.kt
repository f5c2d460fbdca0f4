package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps this image-url state (RecommendedSteps' avatar model) on the craftsmen store's value while
 * [lifecycleOwner] is resumed: ResumedStateCollector collects the store's changes into it.
 */
suspend fun MutableState<String>.updateImageUrl(lifecycleOwner: LifecycleOwner) {
    val owner = object : LifecycleOwner2 {
        override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
    }
    ResumedStateCollector(owner, this).collect()
}
