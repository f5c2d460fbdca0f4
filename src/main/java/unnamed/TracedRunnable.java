package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block inside an optional trace section and reports how it ended both to live data and to
 * a future completer.
 */
public final class TracedRunnable implements Runnable {
   public final FutureResolver.Completer $listener;
   public final OperationLiveData $liveData;
   public final String $sectionName;
   public final Function0 $block;
   public final LabelAnnouncer tracer;


   public TracedRunnable(LabelAnnouncer tracer, String sectionName, Function0 block, OperationLiveData liveData, FutureResolver.Completer listener) {
      this.tracer = tracer;
      this.$sectionName = sectionName;
      this.$block = block;
      this.$liveData = liveData;
      this.$listener = listener;
   }

   @Override
   public final void run() {
      String trace = this.$sectionName;
      Function0 block = this.$block;
      androidx.lifecycle.MutableLiveData p = this.$liveData;
      FutureResolver.Completer storeTransactionResult = this.$listener;
      LabelAnnouncer th = this.tracer;
      th.getClass();

      boolean isEnabled;
      // Tracing is checked once, so the same flag decides both starting and ending the section.
      if (Tracing.isEnabled()) {
         isEnabled = true;
      } else {
         isEnabled = false;
      }

      try {
         if (isEnabled) {
            th.beginSection(trace);
         }

         try {
            // On a normal return the shared SUCCESS value goes first to the live data and then to
            // the completer.
            block.invoke();
            OperationResult.State.Success success = OperationResult.SUCCESS;
            p.g(success);
            storeTransactionResult.set(success);
         } catch (Throwable error) {
            p.g(new OperationResult.State.Failure(error));
            storeTransactionResult.setException(error);
         }

         Unit unit = Unit.INSTANCE;
      } finally {
         // Ends the section even if reporting the result throws, but only when the section was
         // started.
         if (isEnabled) {
            TraceSection.end();
         }

      }

   }
}
