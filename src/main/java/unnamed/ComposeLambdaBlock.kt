/*
 * A two-argument Compose lambda that renders ContentLayout with the current state value and a
 * remembered InnerContentBlock wrapping content. It skips to the group end instead when the low
 * two changed bits equal 2 and the composer is skipping.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeLambdaBlock(
  @JvmField val state: UiState,
  @JvmField val content: ComposableBlock,
) : Lambda<Unit>(2), (ComposerState, Int) -> Unit {

  override fun invoke(composer: ComposerState, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group.
    if ((changed and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      ContentLayout.render(
        state.value,
        ComposableBlocks.remember(181426554, InnerContentBlock(content), composer),
        composer,
        48,
      )
    }
  }
}
