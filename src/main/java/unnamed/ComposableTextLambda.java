/*
 * Restart callback that calls LabeledText again with the label and text captured when it was
 * created.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda implements Function2<Composer, Integer, Unit> {
  public final String label;

  public final String text;

  public final int changed;

  public final int changed2;

  /**
   * The parameter order differs from the call order: text comes last here but second in invoke.
   */
  public ComposableTextLambda(String label, int changed, int changed2, String text) {
    this.label = label;
    this.text = text;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedArgument) {
    // The first flags word gets its lowest bit set via spreadBits; changed2 is passed unchanged.
    LabeledTextKt.LabeledText(this.label, this.text, composer, ArrayUtils.spreadBits(this.changed | 1), this.changed2);
    return Unit.INSTANCE;
  }
}
