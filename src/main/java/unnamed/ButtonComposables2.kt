/*
 * Holds the primary and secondary button content as composable lambdas, each created once with a
 * fixed key and untracked.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

internal object ButtonComposables2 {
    val primaryButtonContent = composableLambdaInstance(-1576446804, false, PrimaryButtonContent)
    val secondaryButtonContent = composableLambdaInstance(970954133, false, SecondaryButtonContent)
}
