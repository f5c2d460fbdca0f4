/*
 * Provides a composable that keeps a motion state playing a composition endlessly, at a speed
 * adjusted for the system animator duration scale, plus two helpers for null-aware equality and
 * combined hashing. The state and the playing flag are remembered once, the speed is read again on
 * each composition, and a LaunchedEffect runs the playback coroutine against them.
 */
package unnamed

import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import java.util.Arrays

@Composable
fun rememberAnimationScale(composition: AnimationComposition): MotionState2 {
    val cancellationBehavior = CancellationBehavior.Immediately
    if (1.0F.isInfinite()) {
        throw IllegalArgumentException("Speed must be a finite number. It is ${1.0F}.")
    }
    if (1.0F.isNaN()) {
        throw IllegalArgumentException("Speed must be a finite number. It is ${1.0F}.")
    }

    val state = remember<MotionState2> { MotionState2Impl() }
    val playingState = remember { StateFactory.create(true) }

    // Example of the speed below: scale 0.5 gives speed 2.0, scale 2.0 gives 0.5, and scale 0
    // gives the unscaled speed 1.0.
    val context = LocalContext.current
    val tempMatrix = PathUtils.tempMatrix
    // Scale the speed by the system animator duration scale
    val speed = (1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)).takeIf { it.isFinite() } ?: 1.0f

    // Keyed on composition and speed, so a changed composition or system scale cancels the running
    // playback and starts a new one.
    LaunchedEffect(composition, true, null, speed, Int.MAX_VALUE)
    {
        SheetVisibilityCoroutine(
            ignoreSystemAnimations = true,
            isPlaying = true,
            state = state,
            composition = composition,
            iterations = Int.MAX_VALUE,
            applyingNewDoesNotRestart = false,
            speed = speed,
            clipSpec = null,
            cancellationBehavior = cancellationBehavior,
            cancelPlayingWhenPaused = false,
            playingState = playingState
        ).invoke()
    }
    return state
}

/**
 * Two nulls give true through the identity check, and equals is only called when obj1 is non-null.
 */
fun equalsNullable(obj1: Any?, obj2: Any?): Boolean {
    return obj1 === obj2 || (obj1 != null && obj1 == obj2)
}

fun hashAll(vararg objects: Any?): Int {
    return Arrays.hashCode(objects)
}
