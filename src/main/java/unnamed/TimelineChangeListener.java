/*
 * Reacts to a new timeline from a media source by rebuilding the queue's PeriodInfo and, when a
 * period is playing, working out whether that period must be created again under a new id. There
 * are three cases: automatic transition skipping is set, the timeline is empty, or a position in
 * window 0 is resolved to a period of the new timeline. After any case both flags are set to true
 * and refreshSourceInfo receives the new info; createPeriod runs only if an id was produced.
 */
package unnamed;

import android.util.Pair;

public final class TimelineChangeListener implements MediaSource.Listener {
   public final PlayerHolder source;

   public TimelineChangeListener(PlayerHolder source) {
      this.source = source;
   }

   @Override
   public final void onTimelineChanged(Timeline timeline) {
      // The source is assumed to be a TimelineQueue; any other PlayerHolder throws a
      // ClassCastException here.
      TimelineQueue queue = (TimelineQueue)this.source;
      MediaSource.Result2 periodId;
      // When this flag is set, as it is after any earlier call here, only the timeline is
      // replaced, the existing uids are kept, and the playing period is masked at its override
      // position.
      if (queue.automaticTransitionSkipping) {
         TimelineQueue.PeriodInfo current = queue.periodInfo;
         queue.periodInfo = new TimelineQueue.PeriodInfo(timeline, current.windowUid, current.recursiveAdTimeline);
         MediaPeriodHolder holder = queue.playing;
         if (holder != null) {
            queue.maskPreparePosition(holder.preparePositionOverrideUs);
         }

         periodId = null;
      } else if (timeline.isEmpty()) {
         TimelineQueue.PeriodInfo info;
         if (queue.decrementPendingMediaItemChangesAndNotify) {
            TimelineQueue.PeriodInfo current = queue.periodInfo;
            info = new TimelineQueue.PeriodInfo(timeline, current.windowUid, current.recursiveAdTimeline);
         } else {
            Object windowUid = Timeline.Window2.PLACEHOLDER_WINDOW_UID;
            Object periodUid = TimelineQueue.PeriodInfo.PLACEHOLDER_PERIOD_UID;
            info = new TimelineQueue.PeriodInfo(timeline, windowUid, periodUid);
         }

         queue.periodInfo = info;
         periodId = null;
      } else {
         Timeline.Window2 window = queue.window;
         timeline.getWindow(0, window);
         // The default position and the uid are copied out now, because the same window object is
         // filled again from the old info below.
         long defaultPosition = window.defaultPositionUs;
         Object windowUid = window.uid;
         MediaPeriodHolder holder = queue.playing;
         long position;
         if (holder == null) {
            position = defaultPosition;
         } else {
            Timeline current = queue.periodInfo;
            Object holderPeriodUid = holder.id.periodUid;
            Timeline.Period holderPeriod = queue.period;
            current.getPeriodByUid(holderPeriodUid, holderPeriod);
            // The playing period's position in its window is its offset in the window plus its
            // prepare position. Example: offset 0 and prepare position 5,000,000 give 5,000,000.
            // If that equals the default position of window 0 in the old info, the new timeline's
            // default position is used instead.
            position = holderPeriod.positionInWindowUs + holder.preparePositionUs;
            queue.periodInfo.getWindowWithPosition(0, window, 0L);
            if (position == window.defaultPositionUs) {
               position = defaultPosition;
            }
         }

         Timeline.Period period = queue.period;
         // Maps the window-0 position to a period uid and a position inside that period, using the
         // new timeline.
         Pair pair = timeline.getPeriodPosition(queue.window, period, 0, position);
         Object periodUid = pair.first;
         long periodPosition = (Long)pair.second;
         TimelineQueue.PeriodInfo info;
         if (queue.decrementPendingMediaItemChangesAndNotify) {
            TimelineQueue.PeriodInfo current = queue.periodInfo;
            info = new TimelineQueue.PeriodInfo(timeline, current.windowUid, current.recursiveAdTimeline);
         } else {
            info = new TimelineQueue.PeriodInfo(timeline, windowUid, periodUid);
         }

         queue.periodInfo = info;
         MediaPeriodHolder playing = queue.playing;
         // maskPreparePosition runs only when a period is playing, and a new id is made only if it
         // returns true for the new period position.
         if (playing != null && queue.maskPreparePosition(periodPosition)) {
            MediaSource.Result2 playingId = playing.id;
            Object replacedUid = queue.periodInfo.recursiveAdTimeline;
            Object playingUid = playingId.periodUid;
            // A playing id that still carries the placeholder period uid takes the info's
            // recursiveAdTimeline value, when that value is non-null; otherwise the id keeps its
            // own uid.
            periodId = playingId.copyWithPeriodUid(
               replacedUid != null && playingUid.equals(TimelineQueue.PeriodInfo.PLACEHOLDER_PERIOD_UID) ? queue.periodInfo.recursiveAdTimeline : playingUid
            );
         } else {
            periodId = null;
         }
      }

      // Both flags are set whichever branch ran, so a later call here takes the first branch
      // unless automaticTransitionSkipping is cleared in between.
      queue.decrementPendingMediaItemChangesAndNotify = true;
      queue.automaticTransitionSkipping = true;
      queue.refreshSourceInfo(queue.periodInfo);
      // periodId is non-null only when the third branch ran with a playing period and masking
      // returned true.
      if (periodId != null) {
         MediaPeriodHolder holder = queue.playing;
         holder.createPeriod(periodId);
      }

   }
}
