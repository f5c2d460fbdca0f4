/*
 * Sets on a JobInfo builder the delay, in milliseconds, between a detected content change and
 * scheduling the job.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoBuilderCompat {
    public static void setContentUpdateDelay(JobInfo.Builder builder, long contentUpdateDelayMillis) {
        builder.setTriggerContentUpdateDelay(contentUpdateDelayMillis);
    }
}
