package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Renders HTML text in the current typography's displaySmall style.
 */
@Composable
fun HtmlTextDisplay(htmlText: String, content: FontStyleUtils) {
    HtmlText(
        text = htmlText,
        style = LocalTypography.current.displaySmall,
        textAlign = content
    )
}

object HtmlTextComposables {
    @JvmStatic
    fun WeightedRowScope.renderHtmlText(
        color: Int?,
        htmlText: String,
        options: HtmlTextOptions?,
        composer: UiComposer,
        changed: Int
    ) {
        val group = composer.startRestartGroup(1868926630)
        // Change flags of the parameters for the restart group
        var dirty = if ((changed and 6) == 0) {
            (if (group.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (group.changed(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (group.changed(htmlText)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (group.changed(options)) 2048 else 1024)
        }
        // The body is skipped only when all four parameters are unchanged and the composer allows
        // skipping.
        if ((dirty and 0x493) == 1170 && group.isSkipping()) {
            group.skipToGroupEnd()
        } else {
            val modifier = Modifier
            HtmlTextLayout(
                if (color != null) {
                    weightModifier(modifier, color, true)
                } else {
                    modifier
                },
                htmlText, null, 0L, 0L, null, null, null, 0L, null, options, 0L, 0, false, 0, null, null,
                (group.consume(TextStyles.localStyles) as TextStyleSet).bodyLarge,
                group,
                (dirty shr 3) and 0x70,
                (dirty shr 9) and 0xe,
                130044
            )
        }
        val scope = group.endRestartGroup()
        // The restart block recomposes with the original arguments and caller flags.
        if (scope != null) {
            scope.updateBlock = HtmlTextRestart(this, color, htmlText, options, changed)
        }
    }
}
