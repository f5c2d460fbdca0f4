package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons:


@JvmField
public val primaryButtonLambda: ComposableLambda =
    composableLambdaInstance(
        key = -180423524,
        tracked = false,
        block = PrimaryButtonContent,
    )
