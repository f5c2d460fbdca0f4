/*
 * Restart callback that calls FeeListSectionKt.ListSection again with the fee view state and
 * modifier captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFloatLambda implements Function2<Composer, Integer, Unit> {
  public final FeeViewState state;

  public final androidx.compose.ui.Modifier modifier;

  public final float value;

  public final int changed;

  public final int changed2;

  public ComposableFloatLambda(FeeViewState state, androidx.compose.ui.Modifier modifier, float value,
      int changed, int changed2) {
    this.state = state;
    this.modifier = modifier;
    this.value = value;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedArgument) {
    // The first flags word gets its lowest bit set and passes through ArrayUtils.spreadBits;
    // changed2 is passed unchanged as ListSection's last argument.
    FeeListSectionKt.ListSection(this.state, this.modifier, composer, ArrayUtils.spreadBits(this.changed | 1), this.changed2);
    return Unit.INSTANCE;
  }
}
