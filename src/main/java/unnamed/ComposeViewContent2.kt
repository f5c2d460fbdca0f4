@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

// Re-invokes the composition locals provider with the caller's changed flags.
internal class ComposeViewContent2(val view : AndroidComposeView, val composition : ComposableLambda, val possibleKey : Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the flags come from possibleKey with its lowest
        // bit always set.
        val bits = ArrayUtils.spreadBits(possibleKey or 1)
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (provideLocals as androidx.compose.runtime.internal.ComposableLambda).invoke(view, composition, composer, bits)
    }
}

/** Compose UI's ProvideAndroidCompositionLocals, called above in its compiled form (composer and flags last). */
private val provideLocals: @androidx.compose.runtime.Composable (AndroidComposeView, @androidx.compose.runtime.Composable () -> Unit) -> Unit =
    { view, content -> ProvideAndroidCompositionLocals(view, content) }
