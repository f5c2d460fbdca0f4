/*
 * Shows a bottom sheet with a title, a description and then either an empty-state message or one
 * card per quote template. The caller sets `onTemplateClick` and `templates` before the sheet is
 * created. `onCreate` checks the handler and, if it is missing, shows an error text and dismisses
 * the sheet. The content reads both fields once when it is first composed. Card clicks go through
 * a `TemplateSelectionCallback` built from the handler and this fragment.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.templateselection

import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment

import unnamed.CardScope
import unnamed.DebugConfig
import unnamed.LocalTheme
import unnamed.LocalTypography
import unnamed.QuoteTemplates
import unnamed.QuotingTemplateCard
import unnamed.TemplateSelectionCallback
import unnamed.TextChangeHandler5
import unnamed.getStringRes
import unnamed.logWarning
import unnamed.showText
import unnamed.textColor

internal class QuoteTemplateSelectionBottomSheet : BaseBottomSheetFragment() {

    /**
     * Must be assigned before `onCreate` runs; if it is still null there, the sheet shows an error
     * text and dismisses itself instead of offering a selection.
     */
    var onTemplateClick: TextChangeHandler5? = null
    /**
     * Starts as a `QuoteTemplates()` built with no arguments, so it must be replaced before the
     * content is first composed.
     */
    var templates: QuoteTemplates = QuoteTemplates()

    /**
     * `remember` without keys captures both field values at first composition, so reassigning
     * `onTemplateClick` or `templates` afterwards does not change what this composition shows.
     */
    override fun createContent(): @Composable CardScope.() -> Unit = {
        val clickHandler = remember { onTemplateClick }
        val rememberedTemplates = remember { templates }
        TemplateSelectionContent(
            templates = rememberedTemplates,
            onTemplateClick = clickHandler,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the handler is checked here; an empty template list is handled in the content as an
        // empty state rather than as an error.
        if (onTemplateClick == null) {
            if (DebugConfig.isDebug) {
                logWarning("[craftsmen][QuoteTemplateSelectionBottomSheet]: Required onTemplateClick is null.")
            }
            showText(
                R.string.quoting_template_error_missing_template.getStringRes()
            )
            // `withResumed` suspends until the lifecycle is at least RESUMED before calling
            // `dismiss`; if `lifecycleScope` is cancelled first because the fragment is destroyed,
            // the block never runs.
            lifecycleScope.launch {
                lifecycle.withResumed {
                    dismiss()
                }
            }
        }
    }

    @Composable
    fun CardScope.TemplateSelectionContent(
        templates: QuoteTemplates,
        onTemplateClick: ((String) -> Unit)?,
    ) {
        // Header order is fixed: title, a 10dp gap, description, a 16dp gap, then either the empty
        // state or the list.
        showTitle()
        Spacer(modifier = Modifier.height(10.dp))
        showDescription()
        Spacer(modifier = Modifier.height(16.dp))

        // With zero entries, only the header and the empty-state text appear; the early return
        // keeps the list from being built.
        if (templates.quoteTemplateEntries.isEmpty()) {
            showEmptyState()
            return
        }

        showTemplateList(
            templates = templates,
            onTemplateClick = onTemplateClick,
        )
    }

    @Composable
    fun showTitle() {
        Text(
            modifier = Modifier
                .fillMaxWidth(1f),
            text = stringResource(id = R.string.quoting_template_select_title),
            style = LocalTypography.current.headlineMedium,
            color = LocalTheme.current.textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
    }

    @Composable
    fun showDescription() {
        Text(
            modifier = Modifier
                .fillMaxWidth(1f),
            text = stringResource(id = R.string.quoting_template_select_subtitle),
            style = LocalTypography.current.bodyLarge,
            color = LocalTheme.current.textColor,
            textAlign = TextAlign.Start,
        )
    }

    /**
     * Reuses the dashboard's empty-state title string and sets it in italics.
     */
    @Composable
    fun showEmptyState() {
        Text(
            modifier = Modifier
                .fillMaxWidth(1f),
            text = stringResource(id = R.string.quoting_craftsmen_dashboard_empty_state_title),
            style = LocalTypography.current.bodyLarge,
            color = LocalTheme.current.textColor,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Start,
        )
    }

    @Composable
    fun CardScope.showTemplateList(
        templates: QuoteTemplates,
        onTemplateClick: ((String) -> Unit)?,
    ) {
        // Keyed on the handler and the fragment instance, so the same callback object is reused
        // across recompositions until one of them changes.
        val templateSelectionCallback = remember(onTemplateClick, this@QuoteTemplateSelectionBottomSheet) {
            // Forwards the selected template and closes the sheet
            TemplateSelectionCallback(onTemplateClick, this@QuoteTemplateSelectionBottomSheet)
        }

        // One card per entry, in list order; every card gets the same `lastName`, `salutation` and
        // callback taken from the container.
        templates.quoteTemplateEntries.forEach { quoteTemplateEntry ->
            QuotingTemplateCard(
                quoteTemplateEntry = quoteTemplateEntry,
                lastName = templates.lastName,
                salutation = templates.salutation,
                onTemplateClick = templateSelectionCallback,
            )
        }
    }
}
