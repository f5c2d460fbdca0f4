package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * These are object vals, so each access returns the same lambda instance.
 */
object ComposableLambdas {
    val primaryContent: @Composable () -> Unit = {
        AddVideoContent()
    }

    val secondaryContent: @Composable () -> Unit = {
        ComposeSurface(false, primaryContent)
    }

    /** The composable lambda [block], remembered in the current group under [key]. */
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)

    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)

    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)

    fun wrap(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)

    /** A composable lambda made outside composition. */
    fun rememberLambda(key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, true, block)

    /**
     * The opening of a `composed { }` modifier factory's body in its compiled form: the factory's replaceable group
     * under [key] (the caller ends it). [changed] and [receiverName] (the factory's receiver, [modifier]) serve
     * tracing only, which the caller does not end, so none is started.
     */
    fun startComposed(changed: Int, modifier: androidx.compose.ui.Modifier, receiverName: String, composer: Composer, key: Int) {
        composer.startReplaceableGroup(key)
    }
}
