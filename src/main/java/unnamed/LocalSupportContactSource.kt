package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner

/**
 * What ContactSupportCard loads its avatar with (`loadSupportAvatar(LocalSupportContactSource.current, url)`):
 * the composition's lifecycle owner, as its sibling header RecommendedSteps reads LocalLifecycleOwner at the
 * same place for its image load.
 */
@Suppress("DEPRECATION")
val LocalSupportContactSource: CompositionLocal<LifecycleOwner>
    get() = androidx.compose.ui.platform.LocalLifecycleOwner
