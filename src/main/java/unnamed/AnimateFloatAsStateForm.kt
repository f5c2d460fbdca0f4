package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

/**
 * animateFloatAsState in its compiled call form (target, spec, label, composer, changed, defaults), as
 * ExpandableSectionView's chevron angle calls it without the library's import: hands on to IeCompiledCalls, which
 * leaves the visibility threshold and the finished listener at the library's defaults. A null [animationSpec] is
 * only passed with its default bit (1 shl 1) set in [defaults], so the library puts its own spring in.
 */
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>?,
    label: String,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
): State<Float> = IeCompiledCalls.animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults)
