/*
 * Holds three ComposableLambda values, each wrapping one label class's shared instance under a
 * fixed integer key with tracking turned off.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

object ErrorMessageComposables {
    val labelPrimary: ComposableLambda = composableLambdaInstance(-1165506193, false, PrimaryLabelContent.instance)

    val labelSecondary: ComposableLambda = composableLambdaInstance(396816521, false, SecondaryLabelContent.instance)

    val labelTertiary: ComposableLambda = composableLambdaInstance(719417213, false, TertiaryLabelContent.instance)
}
