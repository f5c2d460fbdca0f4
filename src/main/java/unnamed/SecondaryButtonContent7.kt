/*
 * Wraps the secondary button's label and icon contents in ComposableBlock instances created once.
 */
package unnamed

object SecondaryButtonContent7 {
    val textButtonBlock: ComposableBlock = ComposableBlock(1686576311, false, SecondaryButtonLabel)

    val iconButtonBlock: ComposableBlock = ComposableBlock(-693004576, false, SecondaryButtonIcon)
}
