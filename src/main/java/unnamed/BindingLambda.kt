/*
 * Acts as a two-argument callback whose work is chosen by id: 0 sets a circle's z-index through
 * its remote object, and any other id passes both toolbar builders to
 * ToolbarConfigurator.configure. A wrong argument type throws ClassCastException, and the result
 * is always Unit.
 */
package unnamed

import android.os.RemoteException
import de.talrato.profis.partner.plugin.portal.feature.privacysettingsagreement.PrivacySettingsAgreementFragment

class Binding(
    val id: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(object1: Any?, object2: Any?): Any? {
        when (id) {
            0 -> {
                val circleWrapper = object1 as CircleHandler
                val zIndex = object2 as Float
                try {
                    circleWrapper.circle.remote.setZIndex(zIndex)
                } catch (e: RemoteException) {
                    // A remote failure leaves invoke as RemoteRuntimeException, built from the
                    // caught exception.
                    throw RemoteRuntimeException(e)
                }
            }
            else -> {
                val briefToolbar = object1 as TopNavigationConfig.Builder
                val otherToolbar = object2 as TopNavigationConfig.Builder
                // Reading the field initializes the fragment class.
                PrivacySettingsAgreementFragment.NO_FLAGS
                ToolbarConfigurator.configure(briefToolbar, "\$this\$toolbar", otherToolbar, "it", false)
            }
        }
        return Unit
    }
}
