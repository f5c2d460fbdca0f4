package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.pdfviewer.CraftsmenPdfPreviewFragment

/** The PDF preview's toolbar update: its title is the fragment's [CraftsmenPdfPreviewFragment.title]. */
class ToolbarConfigUpdate(
    private val fragment: CraftsmenPdfPreviewFragment,
) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    override fun invoke(toolbar: TopNavigationConfig.Builder, current: TopNavigationConfig.Builder) {
        toolbar.setTitle(fragment.title)
    }
}
