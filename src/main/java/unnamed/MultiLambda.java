/*
 * One Function0 for two cases chosen by kind: kind 0 sets a boolean state to true and returns
 * Unit, and any other kind returns a Boolean computed from a fragment transaction runner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) this.target;
                Boolean bool = Boolean.TRUE;
                mutableValue.setValue(bool);
                return Unit.INSTANCE;
            default:
                FragmentTransactionRunner fragmentTransactionRunner = (FragmentTransactionRunner) this.target;
                StackType sourceStack = fragmentTransactionRunner.getSourceStack();
                // True only when a source stack exists, differs from the target stack, state is
                // not saved and the transaction is a replace; a null source stack gives false.
                return sourceStack != null && sourceStack != fragmentTransactionRunner.getTargetStack() && !fragmentTransactionRunner.isStateSaved() && fragmentTransactionRunner.isReplace();
        }
    }
}
