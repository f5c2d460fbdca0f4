/*
 * Wraps three button content blocks in shared composable lambda instances, each under a fixed key
 * with tracking off. Callers then reuse one object rather than creating a lambda in every
 * composition.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons:


@JvmField
public val secondaryButtonLambda: ComposableLambda =
    composableLambdaInstance(
        key = -1384177862,
        tracked = false,
        block = SecondaryButtonContent,
    )


/**
 * Wraps the empty background slot content.
 */
@JvmField
public val buttonBackgroundLambda: ComposableLambda =
    composableLambdaInstance(
        key = -938211178,
        tracked = false,
        block = ButtonBackgroundContent,
    )


@JvmField
public val buttonOverlayLambda: ComposableLambda =
    composableLambdaInstance(
        key = -1283174562,
        tracked = false,
        block = ButtonOverlayContent,
    )
