/*
 * Builds a magnifier modifier from a source-center callback, with a size callback tied to the
 * density and a mutable size state.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.Modifier

class MagnifierLambda(
    @JvmField val magnifierConfig: ScreenDensity,
    @JvmField val callbackState: MutableValue<MagnifierSize>
) : Function1<Function0<Unit>, Modifier> {
    override fun invoke(p1: Function0<Unit>): Modifier {
        val sourceCenter = DispatchLambda3(p1, 1)
        val sizeCallback = MagnifierSizeCallback(magnifierConfig, callbackState)

        if (!MagnifierModifiers.isMagnifierSupported()) {
            throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
        }
        return MagnifierModifiers.magnifierModifier(
            sourceCenter, sizeCallback, if (Build.VERSION.SDK_INT == 28) {
                MagnifierPlatform.instance
            } else {
                MagnifierFactory.MagnifierHandle
            }
        )
    }
}
