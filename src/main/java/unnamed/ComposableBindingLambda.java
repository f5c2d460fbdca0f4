/*
 * Restarts one of two composables when Compose re-runs a group: mode 0 draws a section heading
 * from a String payload, and any other mode draws a single-choice row from a SelectionHolder
 * payload.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBindingLambda implements Function2<Composer, Integer, Unit> {
  public final int mode;

  public final Object payload;

  public final int changed;

  public ComposableBindingLambda(int changed, int mode, Object payload) {
    this.mode = mode;
    this.payload = payload;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedArgument) {
    switch (mode) {
      case 0: {
        // The stored flags get their lowest bit set and pass through ArrayUtils.spreadBits; the
        // incoming changedArgument is ignored.
        ProfileOverviewContent.SectionHeading((String)payload, composer, ArrayUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
      }

      default: {
        SegmentedChoiceKt.SingleChoiceRow((SelectionHolder)payload, composer, ArrayUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
