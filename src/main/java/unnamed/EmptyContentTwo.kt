/*
 * Renders no content; skips the group when changed bits equal 2 and skipping is allowed.
 */
package unnamed

object EmptyContentTwo : (ComposerState, Int) -> Unit {
   override fun invoke(composer: ComposerState, changed: Int) {
     if ((changed and 3) == 2 && composer.isSkipping()) {
       composer.skipToGroupEnd()
     }
   }
}
