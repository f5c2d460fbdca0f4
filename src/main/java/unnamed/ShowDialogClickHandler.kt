/*
 * Handles a click on a video item by showing a CraftsmenDialogFragment. The dialog has the
 * buy-leads title, description and button texts, no hero image and a positive action. Its button
 * handling comes from a VideoItemDialogAction built for this host and item.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

class ShowDialogClickHandler(private val host: VideoListState) : kotlin.Function1<VideoItem, kotlin.Unit> {
    override fun invoke(item: VideoItem) {
        val actions = VideoItemDialogAction(host, item)

        CraftsmenDialogFragment.showDialog(
            DialogFragmentConfig(
                actions = actions,
                title = getStringRes(R.string.dialog_buyleads_title),
                message = getStringRes(R.string.dialog_buyleads_desc),
                showHeroImage = false,
                showPositiveAction = true,
                positiveActionText = getStringRes(R.string.dialog_buyleads_positive_button),
                negativeActionText = getStringRes(R.string.dialog_buyleads_negative_buttion),
            ),
        )
    }
}
