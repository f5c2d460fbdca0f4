package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The Compose runtime's ComposableLambda: a composable lambda kept under a fixed key, restarted on
 * its own when what it reads changes; [tracked] false marks one that captures nothing that changes.
 */
typealias RestartableLambda = ComposableLambda

typealias RestartableComposableLambda = ComposableLambda

fun RestartableLambda(key: Int, tracked: Boolean, block: Any): RestartableLambda =
    composableLambdaInstance(key, tracked, block)

fun RestartableComposableLambda(key: Int, tracked: Boolean, block: Any): RestartableComposableLambda =
    composableLambdaInstance(key, tracked, block)
