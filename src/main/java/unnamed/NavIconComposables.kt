/*
 * Wraps the back-arrow and close icon content as composable lambda instances under fixed keys.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object NavIconComposables {
    val arrowBackIcon = composableLambdaInstance(-1139787820, false, ArrowBackIconContent)

    val defaultIcon = composableLambdaInstance(-1511679332, false, DefaultIconContent)
}
