/*
 * Event listener that emits the captured ResultHolder to each Observable it is invoked with. The
 * constructor keeps only the holder.
 */
package unnamed;

import java.io.IOException;

public final class ResultCallback5 implements ResultListener3.EventListener {
    public final ResultHolder this$0;

    public ResultCallback5(Observable.Listener listener, ResultRef resultRef, ResultHolder resultHolder, IOException iOException, boolean z) {
        this.this$0 = resultHolder;
    }

    @Override
    public final void invoke(Object obj) {
        ((Observable) obj).emit(this.this$0);
    }
}
