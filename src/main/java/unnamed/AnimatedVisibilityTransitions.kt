/*
 * Holds four ComposableBlock instances, created once, each wrapping a visibility content object;
 * header and body both show placeholders, and enter and exit both draw the same fade bar.
 */
package unnamed

object AnimatedVisibilityTransitions {
    val headerBlock: ComposableBlock = ComposableBlock(-1837413772, false, EmptyVisibilityContent)

    val bodyBlock: ComposableBlock = ComposableBlock(637403325, false, PlaceholderVisibilityContent)

    val enterBlock: ComposableBlock = ComposableBlock(1097467911, false, FadeInVisibilityContent)

    val exitBlock: ComposableBlock = ComposableBlock(-1754695605, false, FadeOutVisibilityContent)
}
