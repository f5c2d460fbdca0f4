/*
 * Dispatches on an integer to one of four actions, casting the untyped target to the class that
 * action needs, so a kind paired with the wrong target fails with ClassCastException. Kinds 0, 1
 * and the fallback run a side effect and return Unit; kind 2 returns a list of fragments.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.lessons.features.map.GoogleMapDialogFragment
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.base.BaseFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment

/**
 * Runs one of several actions on [target]; [kind] selects the action.
 */
internal class FragmentLambda(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as DownPaymentState).hasFocus.value = false
            Unit
        }

        1 -> {
            (target as GoogleMapDialogFragment).closeDialog()
            Unit
        }

        2 -> {
            val fragment = target as MessengerOverviewFragment
            val fragments = ArrayList<Any>()
            fragments.add(MessengerFragment())
            // MessengerFragment always stands first; the loop skips the tab whose identifier is
            // messenger, and leaves out any tab whose link file cannot be written or that no cache
            // handler accepts.
            for (tab in fragment.viewModel.state.tabs.value) {
                if (tab.tabIdentifier == "messenger") continue
                val file: LinkFile = MoverPlugin.Companion
                    .getApiService()
                    .fileStore
                    .writeWithName(
                        feature = "plugin.mover",
                        name = tab.appLink,
                        linkSource = LinkSource.INTERNAL_PLUGIN,
                    ) ?: continue
                // The first handler whose canUseCache accepts the file wins; its entry is marked
                // non-standalone when it is a BaseFragment.
                val handler: RequestCachePolicy? = MoverPlugin.Companion.getInstance()
                    .getInternalServices().appLinkCaches.handlers.value
                    .find { cache -> cache.canUseCache(file) }
                val tabFragment = handler?.createCacheEntry(file) ?: continue
                (tabFragment as? BaseFragment)?.isStandalone = false
                fragments.add(tabFragment)
            }
            fragments
        }

        else -> {
            val sheet = target as QblCertificatesUploadBottomSheet
            val certificatePicker = sheet.certificatePicker
            // Stays null when there is no application or when creating the timestamped directory
            // or temp JPG fails; the picker is launched anyway with a null Uri.
            val imageUri: Uri? = ApplicationHolder.getApplication()?.let { application ->
                CraftsmenFileStore.createTimestampedDirectory()
                    .getOrNull()
                    ?.let { directory ->
                        CraftsmenFileStore
                            .createTempFile("Foto_", FileExtension.JPG.extension, directory)
                            ?.let { FileUriUtils.getFileUri(application, it) }
                    }
            }
            // A null upload type compares unequal, so it allows multiple files; only the identity
            // document type limits picking to one.
            val multipleFiles = sheet.certificatesUploadType?.certificateIdentifier != "craftsmen_identity_document"
            certificatePicker.launch(
                FileChooserContract.Config(
                    imageUri,
                    multipleFiles,
                    MimeType.SUPPORTED_TYPES.map { it.mimeTypeTag },
                ),
            )
            Unit
        }
    }
}
