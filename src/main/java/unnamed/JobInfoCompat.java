/*
 * Turns on the platform JobInfo.Builder flag that marks a job important while in the foreground.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoCompat {
   public static void markImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }
}
