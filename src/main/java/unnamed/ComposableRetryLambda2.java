/*
 * Restart callback with two targets: mode 0 draws PullRefreshContent for an EnquiryDetailsState
 * payload, and any other mode draws a TextCard for a String payload.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRetryLambda2 implements Function2<Composer, Integer, Unit> {
  public final int mode;

  public final Object payload;

  public final int changed;

  public ComposableRetryLambda2(int changed, int mode, Object payload) {
    this.mode = mode;
    this.payload = payload;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedArgument) {
    switch (mode) {
      case 0: {
        // The payload must match the mode; a payload of the wrong type throws ClassCastException
        // here or in the default branch.
        EnquiryDetailsScreenKt.PullRefreshContent((EnquiryDetailsState)payload, composer, ArrayUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
      }

      default: {
        // As in case 0, the stored flags get their lowest bit set before ArrayUtils.spreadBits.
        TextCardKt.TextCard((String)payload, composer, ArrayUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
