/*
 * Holds two composable blocks. The first has an empty body and only skips when recomposition
 * allows it. The second is button content that shows one string resource as text.
 */
package unnamed

object ComposableHolder20 {
   @JvmField
   val PrimaryTextComposable = ComposableBlock(1789696515, false) { composer: Composer, changed: Int ->
      if ((changed and 3) == 2 && composer.skipping) {
         composer.skipToGroupEnd()
      }
   }

   @JvmField
   val PrimaryButtonComposable = ComposableBlock(372346546, false) { scope: ButtonContentScope, composer: Composer, changed: Int ->
      if ((changed and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         TextComposables.text(
            ResourceUtilsKt.resString(2131952257, composer, 0),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
         )
      }
   }
}
