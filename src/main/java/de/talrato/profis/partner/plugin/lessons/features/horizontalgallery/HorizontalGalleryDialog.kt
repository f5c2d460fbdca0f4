package de.talrato.profis.partner.plugin.lessons.features.horizontalgallery

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.common.base.BaseDialogFragment
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem
import unnamed.BundleArgumentProperty
import unnamed.CorePluginMessages
import unnamed.GalleryContent
import unnamed.getStringRes

/**
 * if galleryItems == null || galleryItems.isEmpty() -> show "general error" and dismiss this
 * dialog;
 * else -> show Dialog
 */
class HorizontalGalleryDialog : BaseDialogFragment() {

    /**
     * Read from the fragment arguments; null when the key was never set.
     */
    internal var galleryItems: List<FullScreenMediaItem>? by BundleArgumentProperty(null)

    internal var clickedItem: FullScreenMediaItem? by BundleArgumentProperty(null)

    override val themeResId: Int
        get() = R.style.ThemeOverlay_Profis_Lessons_Dialog

    /**
     * GalleryContent draws nothing while the list is null. The content is still set when the
     * error branch below has requested dismissal.
     */
    private val galleryContent: @Composable () -> Unit
        get() = {
            GalleryContent(this)()
        }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        when {
            // Null and empty are treated the same. The user sees the support message instead of a
            // blank gallery.
            galleryItems.isNullOrEmpty() -> {
                CorePluginMessages.showText(getStringRes(R.string.all_general_error_req_to_support))
                dismiss()
            }
        }

        view.setContent {
            galleryContent()
        }
    }
}
