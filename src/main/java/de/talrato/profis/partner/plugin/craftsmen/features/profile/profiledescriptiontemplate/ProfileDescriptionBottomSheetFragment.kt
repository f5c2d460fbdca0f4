/*
 * Shows a draggable bottom sheet with a bold header line and, below it, the template text inside a
 * padded surface with small shape, both read from string resources. The base sheet asks
 * createContent for its body, which hands back the stored lambda, and renderContent lays out
 * header, gap, template box and a final gap in that order. Text color and typography come from the
 * theme's composition locals.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.profiledescriptiontemplate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import unnamed.CardScope
import unnamed.LocalShapes
import unnamed.LocalTheme
import unnamed.textColor
import unnamed.LocalTypography
import unnamed.PaddedSurface
import unnamed.SpacerComposable
import unnamed.resString

class ProfileDescriptionBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Returned as is by isDraggable, so users can always drag this sheet.
     */
    private val isDraggable = true

    // String resource id of the template text shown in the sheet
    private val title = 2131952026

    /**
     * Stored once, so every createContent call returns the same lambda instead of building a new
     * one.
     */
    private val content: @Composable CardScope.() -> Unit = { renderContent() }

    override fun isDraggable(): Boolean = isDraggable

    override fun createContent(): @Composable CardScope.() -> Unit = content

    @Composable
    private fun CardScope.renderContent() {
        // The header comes first; renderTemplateText follows it, separated by a fixed 16 dp
        // spacer.
        renderDescriptionText()
        SpacerComposable(
            modifier = Modifier.height(16.dp),
        )
        renderTemplateText(
            templateText = resString(title),
        )
        // This trailing spacer keeps 16 dp between the template box and the sheet's bottom edge.
        SpacerComposable(
            modifier = Modifier.height(16.dp),
        )
    }

    @Composable
    private fun renderDescriptionText() {
        // Full width with start alignment, so long header text wraps at the sheet's edges.
        Text(
            // String resource id of the header text
            text = resString(
                2131952027,
            ),
            modifier = Modifier.fillMaxWidth(),
            color = LocalTheme.current.textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.bodyLarge,
        )
    }

    /**
     * [renderDescriptionText] in the compiled call form its restart lambda calls (ProfileDescriptionAction): the
     * changed flags, then the composer; run through a composable lambda with that composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderDescriptionText(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = { renderDescriptionText() }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun renderTemplateText(
        templateText: String,
    ) {
        // The 10 dp inner padding keeps the template text clear of the surface's rounded edges.
        PaddedSurface(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalShapes.current.small,
            content = {
                Text(
                    text = templateText,
                    modifier = Modifier.padding(10.dp),
                    color = LocalTheme.current.textColor,
                    style = LocalTypography.current.bodyMedium,
                )
            },
        )
    }

    companion object {
        /** Read by ProfileDescriptionAction as a static flag. */
        const val DEFAULT_INDEX = 0
    }
}
