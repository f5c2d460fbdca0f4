package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The compiled spacer contents by kind (ImageLayout's Spacer(modifier, height) remembers kind 1 for its box): a box that
 * only takes up its modifier's size draws nothing, so every kind is the empty content.
 */
@Suppress("UNUSED_PARAMETER")
fun SpacerLambdas(kind: Int): @Composable BoxScope.() -> Unit = {}
