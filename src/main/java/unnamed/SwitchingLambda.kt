/*
 * A two-argument function whose kind picks its job. Kind 0 composes a bottom sheet fragment's
 * content; every other kind turns an option on the map delegate on or off with the passed boolean.
 */
package unnamed

import android.os.RemoteException
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
import kotlin.jvm.functions.Function2

class SwitchingLambda(@JvmField val target: Any, @JvmField val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The content runs unless the low two bits of p2 equal 2 and the composer is
                // skipping; in that case the group is skipped as a whole.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val bodyContent = (target as ComposableBottomSheetFragment).content
                    bodyContent.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val enabled = p2 as Boolean
                val map = target as MapController2
                try {
                    // A RemoteException from the delegate is rethrown as an unchecked
                    // RemoteRuntimeException.
                    map.delegate.setOptionEnabled(enabled)
                } catch (e: RemoteException) {
                    throw RemoteRuntimeException(e)
                }
            }
        }
    }
}
