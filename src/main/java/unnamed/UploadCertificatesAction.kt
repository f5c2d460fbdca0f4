/*
 * A no-argument action whose kind selects a behavior over the untyped target and argument. Kind 0
 * turns a Boolean state off and marks date selection as entered. Kind 1 builds the certificates
 * upload bottom sheet and may show it, and any other kind calls target as a String callback. Each
 * kind needs target and argument of matching types, or a cast throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.domain.CertificatesUploadType

class UploadCertificatesAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val enabledState = target as MutableValue<Boolean>
                enabledState.value = false
                val request = argument as DateRequestState
                request.hasEnteredDateSelection.value = true
            }
            1 -> {
                val dialog = QblCertificatesUploadBottomSheet()
                val section = target as SectionItem
                dialog.apply {
                    // The section with identifier craftsmen_identity_document gets 2 for both
                    // trailing values; every other section gets 10 and 1.
                    certificatesUploadType = CertificatesUploadType(
                        section.headline,
                        section.identifier,
                        ArrayList(section.services.map { it.identifier }),
                        section.priority,
                        if (section.identifier == "craftsmen_identity_document") 2 else 10,
                        if (section.identifier == "craftsmen_identity_document") 2 else 1,
                    )
                    // For kind 1, argument must be a String, which becomes pairPublicId.
                    pairPublicId = argument as String
                }

                // prevents showing bottom sheet multiple times
                val activity = NgActivityHelper.findNgActivity() ?: return
                // Searches both the content fragment's child fragments and the activity's
                // fragments. If the lookup throws, getOrDefault(true) counts the sheet as present,
                // so it isn't shown.
                val isFragmentPresent = runCatching {
                    val currentFragment = FragmentUtilsKt.getContentFragment(activity)
                    val childFragments = currentFragment?.t()?.fragments.orEmpty()
                    val fragments = buildList {
                        addAll(childFragments)
                        addAll(activity.supportFragmentManager.fragments)
                    }
                    fragments.any { it is QblCertificatesUploadBottomSheet }
                }.getOrDefault(true)

                // Shows only in a resumed activity. It uses the content fragment's child manager
                // when there is one, else the activity's manager, and tags the sheet with its
                // canonical class name.
                if (!isFragmentPresent && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val currentFragment = FragmentUtilsKt.getContentFragment(activity)
                    val fragmentManager = currentFragment?.t() ?: activity.supportFragmentManager
                    dialog.show(fragmentManager, QblCertificatesUploadBottomSheet::class.java.canonicalName)
                }
            }
            else -> {
                // For other kinds, target must be a (String) -> Unit and argument a String.
                val callback = target as (String) -> Unit
                callback(argument as String)
            }
        }
    }
}

/** The fragment's child fragment manager, under its lost name (as AppointmentRejectAction reads it). */
private fun androidx.fragment.app.Fragment.t(): androidx.fragment.app.FragmentManager = childFragmentManager
