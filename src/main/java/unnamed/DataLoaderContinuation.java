/*
 * Continuation for a suspending DataLoader.load call: it keeps the value the call resumes with and
 * re-enters DataLoader.load with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataLoader owner;

    public DataLoaderContinuation(DataLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and the remaining bits are kept.
        label |= 0x80000000;
        return DataLoader.load(owner, null, this);
    }
}
