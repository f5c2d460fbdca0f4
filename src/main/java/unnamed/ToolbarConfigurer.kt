/*
 * Hides the captured builder's bottom navigation bar, then shows the toolbar with an up arrow, the
 * tR_label title and a divider. The second argument is unused.
 */
package unnamed

internal class ToolbarConfigurer(
    private val builder: ScreenBuilder,
) : Function2<ToolbarBuilder, ToolbarBuilder, Unit> {

    override fun invoke(toolbar: ToolbarBuilder, config: ToolbarBuilder) {
        builder.setShowBottomNavigationBar(false)

        toolbar.setVisible(true)
        toolbar.setShowUpArrow(true)
        toolbar.setTitle(TextResource.of(R.string.tR_label))
        toolbar.setShowDivider(true)
    }
}
