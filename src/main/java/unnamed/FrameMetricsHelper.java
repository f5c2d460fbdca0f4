/*
 * Static helper that returns the metric with id 1 from the given FrameMetrics.
 */
package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {
   public static long getMetricValue(FrameMetrics metrics) {
      return metrics.getMetric(1);
   }
}
