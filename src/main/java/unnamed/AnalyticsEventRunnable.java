/*
 * Holds every argument of one event-logging call so the call can run later as a Runnable. When
 * run, it passes the values unchanged, in the same order, to the tracker's logEvent.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventRunnable implements Runnable {
  public final String name;
  public final String category;
  public final long timestamp;
  public final Bundle params;
  public final boolean flagA;
  public final boolean flagB;
  public final boolean flagC;
  public final MeasurementOwner tracker;

  public AnalyticsEventRunnable(
      MeasurementOwner tracker,
      String name,
      String category,
      long timestamp,
      Bundle params,
      boolean flagA,
      boolean flagB,
      boolean flagC) {
    this.name = name;
    this.category = category;
    this.timestamp = timestamp;
    this.params = params;
    this.flagA = flagA;
    this.flagB = flagB;
    this.flagC = flagC;
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    // The three flags keep their constructor order; swapping two would change what the tracker is
    // told.
    this.tracker.logEvent(name, category, timestamp, params, flagA, flagB, flagC);
  }
}
