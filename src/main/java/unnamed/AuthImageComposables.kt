/*
 * Wraps the loading and error placeholder content as composable lambda instances under fixed keys.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object AuthImageComposables {
    val loadingContent = composableLambdaInstance(-956425768, false, AuthImageLoadingContent)

    val errorContent = composableLambdaInstance(-843994226, false, AuthImageErrorContent)
}
