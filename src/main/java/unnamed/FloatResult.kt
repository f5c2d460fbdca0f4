package unnamed

import androidx.compose.ui.unit.Dp

/** A Dp [value] boxed as compiled lambdas return it (Function1/Function0 results read as Dp). */
fun FloatResult(value: Float): Any = Dp(value)
