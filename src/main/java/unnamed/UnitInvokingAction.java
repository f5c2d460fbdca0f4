/*
 * Wraps a Function0 so that calling it runs the action and returns Unit rather than the action's
 * own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokingAction implements Function0<Object> {
  public final Function0 action;

  public UnitInvokingAction(Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
