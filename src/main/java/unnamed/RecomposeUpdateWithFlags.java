/*
 * When called with a Composer, runs QuotedScreen.Content again for the stored screen state and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateWithFlags implements Function2 {

  public final QuotedListScreenState state;
  public final int flags;

  public RecomposeUpdateWithFlags(QuotedListScreenState quotedListScreenState, int i) {
    this.state = quotedListScreenState;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object composer, Object intValue) {
    Composer it = (Composer) composer;
    ((Integer) intValue).intValue();
    // Unboxing the second argument throws on null, though its value is unused. The stored flags
    // have their lowest bit set, so 0 becomes 1.
    int changed = ArrayUtils.spreadBits(flags | 1);
    QuotedScreen.Content(state, it, changed);
    return Unit.INSTANCE;
  }
}
