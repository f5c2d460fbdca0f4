/*
 * Screen setup for the PDF preview: hides the bottom navigation bar and applies a toolbar update
 * built from the preview fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.pdfviewer.CraftsmenPdfPreviewFragment
import kotlin.Unit

class PdfPreviewConfigurator(
    private val fragment: CraftsmenPdfPreviewFragment,
) : Function2<
    ScreenBuilder,
    ScreenBuilder,
    Unit,
    > {
    override fun invoke(screen: ScreenBuilder, current: ScreenBuilder) {
        screen.showBottomNavigationBar(false)

        screen.updateToolbarConfig(ToolbarConfigUpdate(fragment))
    }
}
