/*
 * Holds every argument of one LessonsSheetContent call so that call can be made again with only a
 * composer. The incoming changed value is not used; the stored flags get bit 1 set before
 * ChangedFlags.update, so changedFlags 6 is passed on as update(7).
 */
package unnamed

class ThemedComponentLambda(
    val onClick: Function0<Unit>,
    val viewState: ComposableLambda,
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val colors: SheetColors,
    val typography: SheetTypography,
    val shapes: SheetShapes,
    val elevation: SheetElevation,
    val icons: SheetIcons,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LessonsSheetContent(
            onClick,
            viewState,
            modifier,
            enabled,
            content,
            colors,
            typography,
            shapes,
            elevation,
            icons,
            composer,
            ChangedFlags.update(changedFlags or 1)
        )
    }
}
