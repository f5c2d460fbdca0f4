package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons:


@JvmField
public val cardContentLambda: ComposableLambda =
    composableLambdaInstance(
        key = -1122577241,
        tracked = false,
        block = CardContent,
    )


/**
 * Created once and shared, so every caller gets the same lambda object wrapping
 * AnimatedVisibilityProgressContent.
 */
@JvmField
public val animatedVisibilityComposable_AnimatedVisibilityScope_Composer_Int__Unit: ComposableLambda =
    composableLambdaInstance(-1819780595, false, AnimatedVisibilityProgressContent)
