/*
 * A composable row body that renders each descriptor of kind.content through
 * template.renderContents inside one replace group, and skips its work when the composer reports
 * nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer

class CraftsmenRowLayoutRenderer(
    val kind: RowLayoutModel,
    val template: UiElementRenderer,
    val renderContext: List<ContentFactory>
) : Function3<SizeModifiers2, Composer, Int, Unit> {

  override fun invoke(scope: SizeModifiers2, composer: Composer, changed: Int) {
    var dirty = changed
    // When the low two bits of changed are clear, they are filled from composer.changed(scope): 4 if it
    // returns true, otherwise 2.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(scope)) 4 else 2)
    }
    // 0x13 checks bits 0x10, 0x2 and 0x1 together. For example, changed = 16 with the scope
    // unchanged gives dirty = 16 or 2 = 18 and skips. changed = 0 gives dirty = 2, and 2 and 0x13
    // = 2 is not 18, so it renders.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val rowScope = RowContentScope(scope)
        composer.startReplaceGroup(770535099)
        // Each descriptor is rendered with index 0 and the same row scope and content keys.
        kind.content.forEach { descriptor ->
              template.renderContents(
                  index = 0,
                  composer = composer,
                  descriptor = descriptor,
                  parentScope = rowScope,
                  contentKeys = renderContext
              )
            }
        composer.endReplaceGroup()
    }
  }
}
