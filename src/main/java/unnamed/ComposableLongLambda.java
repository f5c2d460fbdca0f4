/*
 * Restart callback that calls ColorPalette2.ColorItem again with the modifier, name and color
 * value captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLongLambda implements Function2<Composer, Integer, Unit> {
  public final androidx.compose.ui.Modifier modifier;

  public final String name;

  /**
   * Kept as a primitive long and handed to ColorItem unchanged.
   */
  public final long color;

  public final int changed;

  public ComposableLongLambda(androidx.compose.ui.Modifier modifier, String name, long color,
      int changed) {
    this.modifier = modifier;
    this.name = name;
    this.color = color;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedArgument) {
    // The lowest bit of the stored flags is set before ArrayUtils.spreadBits; changedArgument is
    // ignored.
    ColorPalette2.ColorItem(this.modifier, this.name, this.color, composer, ArrayUtils.spreadBits(this.changed | 1));
    return Unit.INSTANCE;
  }
}
