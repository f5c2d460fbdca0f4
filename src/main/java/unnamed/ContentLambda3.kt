/*
 * Captures every argument that ContentComponent.Content needs, so Compose can call it later with
 * just a Composer and an int. When invoked, it replays the fields in declaration order, then the
 * composer, then the two flag ints. The file-level Suppress lets this file call
 * updateChangedFlags, which the Compose runtime does not expose publicly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

internal class ContentLambda3(
    private val value: AnimatableState<Float, AnimationVector1D>,
    private val valueRange: CoroutineScope,
    private val enabled: () -> Unit,
    private val onFinished: (Float) -> Unit,
    private val window: Modifier,
    private val level: CancellableJob,
    private val maxLevel: Float,
    private val secondaryLevel: AnimationSpecFactory,
    private val tertiaryLevel: Long,
    private val backgroundColor: Long,
    private val subtitle: Float,
    private val actions: Function2<Composer, Int, Unit>,
    private val navigationIcon: Function2<Composer, Int, SlotResult>,
    private val modifier: LambdaHolder,
    private val tag: Int,
    private val message: Int) : Function2<Composer, Int, Unit> {
    /**
     * Only the composer argument is taken from the call; tag and message come from the constructor
     * and become Content's two trailing flag arguments after passing through updateChangedFlags.
     */
    override fun invoke(composer: Composer, rootGroup: Int) {
        // The low bit of tag is always set before updateChangedFlags; message is passed without change.
        ContentComponent.Content(this.value, this.valueRange,
            this.enabled,
            this.onFinished,
            this.window, this.level, this.maxLevel, this.secondaryLevel,
            this.tertiaryLevel, this.backgroundColor, this.subtitle,
            this.actions, this.navigationIcon, this.modifier, composer, updateChangedFlags(this.tag or 1),
            updateChangedFlags(this.message))
    }
}
