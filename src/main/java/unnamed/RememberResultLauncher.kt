/*
 * Lets non-composable code remember an activity result launcher by invoking a composable lambda
 * directly with the caller's composer and changed bits.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The compiled form of androidx.activity.compose's rememberLauncherForActivityResult(contract,
 * onResult), called with the caller's composer and changed bits (ShareCard's file chooser).
 */
fun <I, O> rememberResultLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
    composer: Composer,
    changed: Int,
): ManagedActivityResultLauncher<I, O> {
    // Wrapping the library call in a composable lambda gives it a function value that can be cast
    // and invoked by hand.
    val block: @Composable (ActivityResultContract<I, O>, (O) -> Unit) -> ManagedActivityResultLauncher<I, O> =
        { c, r -> rememberLauncherForActivityResult(c, r) }
    // The Compose compiler appends a Composer and an Int of changed bits to a composable function
    // type, so the cast exposes that shape.
    @Suppress("UNCHECKED_CAST")
    return (block as (ActivityResultContract<I, O>, (O) -> Unit, Composer, Int) -> ManagedActivityResultLauncher<I, O>)
        .invoke(contract, onResult, composer, changed)
}
