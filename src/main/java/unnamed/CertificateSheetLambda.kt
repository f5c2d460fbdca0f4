/*
 * Carries two deferred actions chosen by branch. Branch 0 converts a pixel count held in a Compose
 * state into dp through the receiver's ScreenDensity and wraps it in a FloatResult. Any other
 * branch builds a certificates upload sheet from a SectionItem and the pair id in argument, and
 * shows it unless one is already attached.
 */
package unnamed

// Branch 0 reads a Compose state's value (the tree's own ValueState is a non-generic state).
import androidx.compose.runtime.State as ValueState
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.domain.CertificatesUploadType

class CertificateSheetLambda(
    val branch: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Receiver and argument are cast per branch, so a mismatched type throws ClassCastException.
     */
    override fun invoke(): Any? = when (branch) {
        // The state value is truncated by toInt, so 48.9 becomes 48 before conversion.
        0 -> with(((argument as ValueState<*>).value as Number).toInt()) {
            FloatResult(
                (receiver as ScreenDensity)
                    .toDpFromPx(this),
            )
        }

        else -> {
            val sheet = QblCertificatesUploadBottomSheet()
                .apply {
                    // The identity-document section gets 2 and 2 for the last two arguments; every
                    // other section gets 10 and 1. Service identifiers are copied into a new
                    // ArrayList.
                    this.certificatesUploadType = with(receiver as SectionItem) {
                        CertificatesUploadType(
                            headline,
                            identifier,
                            ArrayList(services.map(ServiceStateHolder::identifier)),
                            priority,
                            if (identifier == "craftsmen_identity_document") 2 else 10,
                            if (identifier == "craftsmen_identity_document") 2 else 1,
                        )
                    }
                    pairPublicId = argument as String
                }
            val activity = ActivityTracker.currentActivity()
            if (activity != null) {
                // Only show the sheet if no instance of it is already attached
                val alreadyShown = runCatching {
                    val childFragments =
                        FragmentLookup.currentFragment(activity)?.childFragmentManager?.fragments
                    (childFragments ?: emptyList())
                        .plus(activity.supportFragmentManager.fragments)
                        .any { it is QblCertificatesUploadBottomSheet }
                }
                // The sheet is shown only if the lookup succeeded without finding a sheet and the
                // activity is resumed; a null activity shows nothing.
                if (alreadyShown.getOrNull() == false &&
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    val manager = FragmentLookup.currentFragment(activity)?.childFragmentManager
                        ?: activity.supportFragmentManager
                    sheet.show(manager, QblCertificatesUploadBottomSheet::class.java.canonicalName)
                }
            }
            Unit
        }
    }
}
