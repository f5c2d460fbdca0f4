/*
 * Connects the platform job work queue to QueuedWorkService. onStartJob stores the job parameters,
 * dequeueWork pulls JobWorkItems from them and wraps each one, and each wrapper's complete reports
 * its item finished. After onStopJob clears the parameters, dequeueWork returns null and complete
 * does nothing.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

public final class JobWorkEngine extends JobServiceEngine implements WorkEngineCompat.Engine {
    public JobParameters params;
    public final QueuedWorkService service;
    /**
     * Held while dequeueWork, complete and onStopJob read or clear params.
     */
    public final Object lock = new Object();

    public JobWorkEngine(QueuedWorkService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final IBinder onBind() {
        return BinderExtractor.getBinder(this);
    }

    @Override
    public final WorkEngineCompat.WorkItem dequeueWork() {
        JobWorkItem dequeueResult;
        synchronized (lock) {
            JobParameters jobParameters = params;
            if (jobParameters == null) {
                return null;
            }
            // A SecurityException from the platform is printed and treated as an empty queue.
            try {
                dequeueResult = jobParameters.dequeueWork();
            } catch (SecurityException e) {
                e.printStackTrace();
                dequeueResult = null;
            }
        }
        if (dequeueResult != null) {
            // Points the intent's extras at the service's class loader so app-defined Parcelable
            // extras can be unmarshalled; this runs after the lock is released.
            dequeueResult.getIntent().setExtrasClassLoader(service.getClassLoader());
            return new WorkItemWrapper(dequeueResult);
        }
        return null;
    }

    @Override // android.app.job.JobServiceEngine
    public final boolean onStartJob(JobParameters params) {
        this.params = params;
        service.setProcessorRunning(false);
        // Returning true tells the platform the job keeps running after this method returns.
        return true;
    }

    @Override // android.app.job.JobServiceEngine
    public final boolean onStopJob(JobParameters params) {
        AsyncTask asyncTask = service.currentTask;
        // Cancels the service's current task without interrupting it, then clears params so later
        // dequeues return null and later completions are skipped.
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (lock) {
            this.params = null;
        }
        // Returning true asks the platform to reschedule the stopped job.
        return true;
    }

    /**
     * Wrapper handed to the service for each dequeued item; complete uses whatever params the
     * engine holds when it runs, not the params the item came from.
     */
    public final class WorkItemWrapper implements WorkEngineCompat.WorkItem {
        public final JobWorkItem workItem;

        public WorkItemWrapper(JobWorkItem jobWorkItem) {
            workItem = jobWorkItem;
        }

        @Override
        public final void complete() {
            synchronized (lock) {
                JobParameters jobParameters = params;
                if (jobParameters != null) {
                    // Completion after the job stopped is skipped; a SecurityException here is
                    // printed and swallowed.
                    try {
                        jobParameters.completeWork(workItem);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final Intent getIntent() {
            return workItem.getIntent();
        }
    }
}
