package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda (a lost name of the runtime's ComposableLambda). */
typealias a00 = ComposableLambda

/** A composable lambda under its group [key], as compiled composable singletons create them. */
fun a00(key: Int, tracked: Boolean, block: Any): a00 = composableLambdaInstance(key, tracked, block)
