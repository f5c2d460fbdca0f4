/*
 * A no-argument action whose kind picks the branch: 0 evicts every HTTP cache of a DebugMenu
 * payload, 1 builds a certificate upload sheet from a section payload and shows it on the current
 * activity, and any other kind opens the payload string as a link. Each branch casts the payload
 * with as, so a payload that does not match its kind throws.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.domain.CertificatesUploadType
import java.io.IOException
import androidx.lifecycle.Lifecycle
// The certificate card's section (headline, identifier, services, maxFiles) under the name this action reads it by.
import unnamed.UploadSection as CertificateItem

internal class ActionLambda2(private val payload: Any?, private val kind: Int) : Function0<Unit> {
    override operator fun invoke() {
        when(kind) {
            0 -> {
                try {
                    for (cache in (payload as DebugMenu).httpCaches)
                        cache.evictAll()
                } catch (e: IOException) {
                    // A null message becomes the text "null".
                    val message = e.message.toString()
                    if (BuildConfig.instance.isCoreLoggingEnabled()) {
                        logDebugThrowable(message, e)
                    }
                }
            }
            1 -> {
                val bottomSheet = CertificatesUploadBottomSheet()
                payload as CertificateItem
                // The identity document section gets 2 for both trailing values, while every other
                // section gets 10 and 1.
                val certificatesUploadType = CertificatesUploadType(
                    payload.headline,
                    payload.identifier,
                    payload.services.map { it.identifier },
                    payload.maxFiles,
                    if (payload.identifier == "craftsmen_identity_document") 2 else 10,
                    if (payload.identifier == "craftsmen_identity_document") 2 else 1
                )
                bottomSheet.certificatesUploadType = certificatesUploadType
                // Nothing is shown when no activity is found.
                val activity = ActivityTracker2.findNgActivity()
                if (activity != null) {
                    // Looks in both the content fragment's parent manager and the activity's own
                    // manager for an upload sheet that is already shown. An exception makes token
                    // null, and then nothing is shown, because only false passes the check below.
                    val token = runCatching {
                        val fragmentManagerFragments =
                            FragmentFinder.getContentFragment(activity)?.parentFragmentManager?.fragments
                                .orEmpty()
                                .plus(activity.supportFragmentManager.fragments)
                                .any { fragment -> fragment is CertificatesUploadBottomSheet }
                        fragmentManagerFragments
                    }.getOrNull()
                    if (token == false) {
                        // The sheet is shown only while the activity is at least RESUMED;
                        // otherwise the action is dropped, not deferred.
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // Uses the same two managers as the search above: the content
                            // fragment's parent manager first, then the activity's own.
                            val activityFragmentManager =
                                FragmentFinder.getContentFragment(activity)?.parentFragmentManager ?: activity.supportFragmentManager

                            bottomSheet.show(
                                activityFragmentManager,
                                CertificatesUploadBottomSheet::class.java.canonicalName
                            )
                        }
                    }
                }
            }
            else -> {
                (payload as String?)?.let { CraftsmenPlugin.component().linkHandler.open(it) }
            }
        }
    }

}
