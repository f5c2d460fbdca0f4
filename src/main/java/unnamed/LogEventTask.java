/*
 * Queued logging step for a MeasurementClient. It captures an event name, origin, params and
 * realtime flag. On execute it forwards them to the owner's service with a constant true and the
 * task's inherited timestamp.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask extends MeasurementClient.Task {
   public final String name;
   public final String origin;
   public final Bundle params;
   public final boolean realtimeEvent;
   public final MeasurementClient owner;

   public LogEventTask(MeasurementClient owner, String name, String origin, Bundle params, boolean realtimeEvent) {
      owner.super(true);
      this.name = name;
      this.origin = origin;
      this.params = params;
      this.realtimeEvent = realtimeEvent;
      this.owner = owner;
   }

   @Override
   public final void execute() {
      long timestamp = this.timestamp;
      MeasurementService service = this.owner.service;
      // The service is read from the owner when execute runs, not at construction, so it must be
      // set by then.
      Checks.checkNotNull(service);
      service.logEvent(this.name, this.origin, this.params, this.realtimeEvent, true, timestamp);
   }
}
