/*
 * Passes a PlaybackCounters value, at the time the runnable runs, to the event listener held by a
 * ScrollHost.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
   public final PlaybackCounters event;
   public final ScrollHost owner;


   public ListenerRunnable(ScrollHost owner, PlaybackCounters event) {
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
      ScrollHost scrollHost = this.owner;
      // Fails at once with NullPointerException on a null owner, before the listener is read.
      scrollHost.getClass();

      int apiLevel = MediaUtil.apiLevel;
      androidx.media3.exoplayer.e.b eVar = scrollHost.getEventListener;
      PlaybackCounters counters = this.event;
      eVar.this$0.r.K(counters);
   }
}
