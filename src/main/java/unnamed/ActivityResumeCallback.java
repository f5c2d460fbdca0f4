/*
 * Reports an activity resume to the host's AdUnitExposureController, wrapping the activity in a
 * ParcelableConfig and sending the timestamp inherited from the Callback base.
 */
package unnamed;

import android.app.Activity;

/**
 * Reports the activity as resumed to the host's exposure controller.
 */
public final class ActivityResumeCallback extends AdExposureHost.Callback {

  public final AdExposureHost.Owner owner;

  public final Activity activity;

  public ActivityResumeCallback(AdExposureHost.Owner owner, Activity activity) {
    owner.host.super(true);
    this.activity = activity;
    this.owner = owner;
  }

  @Override
  public final void execute() {
    AdUnitExposureController g = owner.host.controller;
    // Throws here if the host has no controller yet.
    Checks.checkNotNull(g);
    g.onActivityResumed(new ParcelableConfig<>(activity), timestamp);
  }
}
