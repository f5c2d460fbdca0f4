/*
 * Hands a captured exception, at the time the runnable runs, to the event listener held by a
 * VideoEventDispatcher.
 */
package unnamed;

public final class ExceptionNotifierRunnable implements Runnable {
   public final Exception $e;
   public final VideoEventDispatcher owner;


   public ExceptionNotifierRunnable(VideoEventDispatcher owner, Exception exception) {
      this.owner = owner;
      this.$e = exception;
   }

   @Override
   public final void run() {
      VideoEventDispatcher dispatcher = this.owner;
      // getClass throws NullPointerException on a null owner, before the listener is touched.
      dispatcher.getClass();

      int apiLevel = MediaUtil.apiLevel;
      androidx.media3.exoplayer.e.b eVar = dispatcher.getEventListener;
      Exception exception = this.$e;
      eVar.this$0.r.a0(exception);
   }
}
