/*
 * Composable that keeps only media whose MIME type is a supported image type, turns each item into
 * an AttachmentSession and passes the list to RequestPermissions, all inside a restart group.
 */
package unnamed

import unnamed.AttachmentSession as Session
import unnamed.MimeType as MimeTypeValue

object MediaGridComposables {
    @JvmStatic
    fun prepItems(media: List<MediaSlide>, composer: UiComposer, changed: Int) {
        val group = composer.startRestartGroup(-1879566805)
        // If the low bits of changed hold no state yet, the media argument is checked: 4 means its
        // instance changed, 2 means unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if (group.changedInstance(media)) 4 else 2) or changed
        } else {
            changed
        }
        // Work is skipped only when dirty's low bits equal 2 and the composer allows skipping.
        if ((dirty and 3) != 2 || !group.isSkipping()) {
            val supportedMedia = MimeTypeConstants.supportedImageMimeTypes
            media.filter { item ->
                val mimeType = item.mimeType ?: ""
                MimeTypeValue(mimeType)
                mimeType in supportedMedia
            }.map {
                Session(
                    mimeType = it.mimeType ?: "",
                    sid = it.filename ?: "",
                    messageBody = it.url ?: ""
                )
            }.let {
                RequestPermissions(it, group, 0)
            }
        } else {
            group.skipToGroupEnd()
        }
        val scope = group.endRestartGroup()
        if (scope != null) {
            // Registered only when endRestartGroup returns a scope, reusing the original changed
            // and media.
            scope.updateBlock = MediaGridRestart(changed, media)
        }
    }
}
