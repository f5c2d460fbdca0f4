/*
 * Renders the quoted list screen, skipping when the flags show unchanged input and the composer
 * allows skipping.
 */
package unnamed

import androidx.compose.runtime.Composer

public class ScreenContentLambda7(private val content: QuotedListScreenState) : Function2<Composer,Int,Unit> {
  public override operator fun invoke(p0: Composer, p1: Int) {
    if ((p1 and 3) == 2 && p0.skipping) {
      p0.skipToGroupEnd()
    } else {
      QuotedScreen.Content(content = content, composer = p0, changed = 0)
    }
  }
}
