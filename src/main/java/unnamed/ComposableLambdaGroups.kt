package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The opening of a `composed { }` modifier body ([ComposableLambdas.startComposed]), the flags boxed as the lambda receives them. */
object ComposableLambdaGroups {
    fun begin(changed: Number, modifier: Modifier, receiverName: String, composer: Composer, key: Int) =
        ComposableLambdas.startComposed(changed.toInt(), modifier, receiverName, composer, key)
}
