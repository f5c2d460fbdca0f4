/*
 * Draggable bottom sheet listing example texts for the speciality name from its arguments. When
 * the user picks one, it is handed to onExampleSelected, which the host sets after creating the
 * sheet.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import unnamed.BundleArgumentProperty
import unnamed.CardScope
import unnamed.ExampleSelectedListener
import unnamed.ExamplesSection

class QuoteTemplateExampleBottomSheet : BaseBottomSheetFragment() {

    private val isDraggable = true

    /**
     * Stays null until the host assigns it; while null, picking an example does nothing.
     */
    var onExampleSelected: ExampleSelectedListener? = null

    /** [onExampleSelected] as the function the compiled selection callback (ForwardingFunction) invokes; null while unset. */
    val controller: ((String) -> Unit)?
        get() = onExampleSelected?.let { listener -> { example: String -> listener.onSelected(example) } }

    /**
     * Null when the argument is missing; the content then passes an empty name.
     */
    private val spName: String? by BundleArgumentProperty<String>(null)

    /**
     * Built once, so createContent always returns this same lambda.
     */
    private val content: @Composable CardScope.() -> Unit = {
        ExamplesSection(
            Modifier,
            specialityName = spName.orEmpty(),
            onUseExample = { example -> onExampleSelected?.onSelected(example) },
        )
    }

    override fun isDraggable(): Boolean = isDraggable

    override fun createContent(): @Composable CardScope.() -> Unit = content

    companion object
}
