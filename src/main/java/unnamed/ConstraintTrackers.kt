package unnamed

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import android.content.Context
import android.os.Build

/**
 * Holds the [ConstraintTracker]s for battery, network and storage state.
 */
internal class ConstraintTrackers(
  public val context: Context,
  taskExecutor: TaskExecutor,
) {
  /**
   * Tracks whether the battery is charging.
   */
  public val batteryChargingTracker: ConstraintTracker<Boolean>

  /**
   * Tracks whether the battery is not low.
   */
  public val batteryNotLowTracker: BatteryNotLowTracker

  /**
   * Tracks the network state.
   */
  public val networkStateTracker: ConstraintTracker<NetworkState>

  /**
   * Tracks whether storage is not low.
   */
  public val storageNotLowTracker: ConstraintTracker<Boolean>

  init {
    // Trackers get the application context rather than the passed one, whose lifetime may be
    // shorter.
    val appContext = context.applicationContext

    batteryChargingTracker = BatteryChargingTracker(
      appContext,
      taskExecutor
    )
    batteryNotLowTracker = BatteryNotLowTracker(
      appContext,
      taskExecutor
    )
    // API 24 and above get the API 24 tracker; older versions use the pre-24 one. The choice is
    // fixed at construction.
    networkStateTracker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      NetworkStateTrackerApi24(
        appContext,
        taskExecutor
      )
    } else {
      NetworkStateTrackerPreApi24(
        appContext,
        taskExecutor
      )
    }
    storageNotLowTracker = StorageNotLowTracker(
      appContext,
      taskExecutor
    )
  }
}
