package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The opening of a `composed { }` modifier factory's body in its compiled form ([ComposableLambdas.startComposed]). */
object ComposeGroups {
    fun startModifierGroup(changed: Int, modifier: Modifier, receiverName: String, composer: Composer, key: Int) =
        ComposableLambdas.startComposed(changed, modifier, receiverName, composer, key)

    /** [startModifierGroup] with the changed flags as the boxed number the lambda receives. */
    fun startGroup(changed: Number, modifier: Modifier, receiverName: String, composer: Composer, key: Int) =
        startModifierGroup(changed.toInt(), modifier, receiverName, composer, key)
}
