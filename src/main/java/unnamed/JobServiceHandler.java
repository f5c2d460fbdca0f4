/*
 * Contract for handling job starts, job stops and incoming intents.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
  void onStartJob(JobParameters jobParameters);

  boolean onStopJob(int i);

  void handleIntent(Intent intent);
}
