@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

// Re-invokes the composition locals provider with the caller's changed flags.
internal class ComposeViewContent2(val view : AndroidComposeView, val composition : ComposableLambda, val possibleKey : Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the flags come from possibleKey with its lowest
        // bit always set.
        val bits = ArrayUtils.spreadBits(possibleKey or 1)
        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(view, composition, composer, bits)
    }
}
