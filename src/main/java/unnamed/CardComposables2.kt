/*
 * Holds one shared composable lambda instance built from CardContentLambda, non-restartable (false
 * flag).
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object CardComposables2 {
    public val cardContent: ComposableLambda = composableLambdaInstance(2132241810, false, CardContentLambda)
}
