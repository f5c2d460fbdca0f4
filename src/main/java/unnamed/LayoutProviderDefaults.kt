package unnamed

import androidx.compose.ui.text.AnnotatedString

/** The text a [ComposeLayoutProvider] lays out: the field's styled text. */
typealias LayoutSource = AnnotatedString

/**
 * The default [ComposeLayoutProvider] (ComposeLayoutProviderHolder.instance / none): it leaves the
 * text as it is, so it gives no layout result of its own for any source.
 */
class LayoutProviderDefaults : ComposeLayoutProvider {
    override fun create(source: LayoutSource): LayoutResult? = null
}
