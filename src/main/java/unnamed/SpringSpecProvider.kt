package unnamed

import androidx.compose.runtime.Composable

object SpringSpecProvider: (@Composable (ComposeState.Segment) -> CacheConfig) {
    @Composable
    override fun invoke(p1: ComposeState.Segment): CacheConfig =
        if (p1.isTransitioningTo(false, true)) tweenSpec(30) else tweenSpec(75)
}
