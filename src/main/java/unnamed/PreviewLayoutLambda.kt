/*
 * Fills a layout list with two labelled showcase rows, Typography and Colors. Each row is wrapped
 * in a TrackedComposableBlock with the same key, -384616138, and the flag true, and stored through
 * RememberContentState.setWithDefault.
 */
package unnamed

class PreviewLayoutLambda : (LayoutListScope) -> Unit {
    override fun invoke(p1: LayoutListScope) {
        val typographyItem = LabeledRowItem(
            content = ShowcaseComposables.firstShowcaseLambda,
            label = "Typography",
        )
        RememberContentState.setWithDefault(
            p1,
            value = TrackedComposableBlock(-384616138, true, typographyItem),
        )
        val colorsItem = LabeledRowItem(
            content = ShowcaseComposables.secondShowcaseLambda,
            label = "Colors",
        )
        RememberContentState.setWithDefault(
            p1,
            value = TrackedComposableBlock(-384616138, true, colorsItem),
        )
    }
}
