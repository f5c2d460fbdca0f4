/*
 * When called with a Composer, runs InboxComposablesKt2.AnimatedHintText again for the stored
 * state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeUpdate implements Function2 {

  public final ComposableState state;
  public final int flags;

  public ScreenRecomposeUpdate(ComposableState composableState, int i) {
    this.state = composableState;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object composer, Object intValue) {
    androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
    ((Integer) intValue).intValue();
    // The second argument only has to unbox, so null throws. The lowest flag bit is forced on
    // before ArrayUtils.spreadBits, so 8 becomes 9.
    int changed = ArrayUtils.spreadBits(flags | 1);
    InboxComposablesKt2.AnimatedHintText(state, it, changed);
    return Unit.INSTANCE;
  }
}
