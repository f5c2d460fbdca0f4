package unnamed

import androidx.compose.animation.core.Transition as ComposeState
import androidx.compose.runtime.Composer

object SpacerLambda : Function3<ComposeState.Segment<*>, Composer, Int, CacheConfig> {
    override fun invoke(p1: ComposeState.Segment<*>, p2: Composer, p3: Int): CacheConfig {
        // The startReplaceGroup and endReplaceGroup calls on p2 bracket the tween creation.
        p2.startReplaceGroup(1276209157)
        val spec: CacheConfig = AnimationSpecs.createTween(150, 0, null, 6)
        p2.endReplaceGroup()
        return spec
    }
}
