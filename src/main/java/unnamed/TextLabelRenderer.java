/*
 * Stores a modifier, text, font size and flag word, and on invoke draws a label with them using
 * the composer given as the first argument; the second argument is unboxed but ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that forwards the captured modifier, text and font size with the given composer to
 * {@code LabelTextKt.LabelText(...)}.
 */
public final class TextLabelRenderer implements Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final String text;
  /**
   * Kept as a raw long and passed unchanged to LabelText.
   */
  public final long fontSize;
  public final int flags;

  public TextLabelRenderer(androidx.compose.ui.Modifier modifier, String text, long fontSize, int flags) {
    this.modifier = modifier;
    this.text = text;
    this.fontSize = fontSize;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    LabelTextKt.LabelText(
            modifier,
            text,
            fontSize,
            composer,
            ArrayUtils.spreadBits(flags | 1)
    );
    return Unit.INSTANCE;
  }
}
