/*
 * Exposes app-update operations as PlayTask results, backed by AppUpdateManagerCore, an
 * AppUpdateDelegate for install-state listeners and the app Context. requestUpdateInfo and
 * completeUpdate follow one pattern: with no binder in the core they return an already failed
 * task, otherwise they wrap a request task in a BinderTask posted to the binder's handler and
 * return the task of a fresh PlayTaskSource that the request completes later. startUpdateFlow
 * checks the given UpdateInfo, then launches PlayCoreDialogWrapperActivity with the confirmation
 * intent and a ResultReceiverBridge tied to the returned task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class AppUpdateManagerImpl implements UpdateManager {

    /**
     * Handed to each ResultReceiverBridge created by startUpdateFlow; it is bound to the main
     * looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AppUpdateManagerCore manager;
    public final Context context;
    public final AppUpdateDelegate delegate;

    public AppUpdateManagerImpl(AppUpdateManagerCore manager, AppUpdateDelegate delegate, Context context) {
        this.manager = manager;
        this.delegate = delegate;
        this.context = context;
    }

    /**
     * Registration and removal both lock this instance, so the two never interleave on the
     * delegate.
     */
    @Override
    public final synchronized void registerListener(InstallStateListener listener) {
        delegate.register(listener);
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener listener) {
        delegate.unregister(listener);
    }

    @Override
    public final PlayTask requestUpdateInfo() {
        String packageName = context.getPackageName();
        AppUpdateManagerCore manager = this.manager;
        PlayCoreBinder binder = manager.binder;
        PlayTask task;
        // With no binder the call fails at once: the error is logged and a task failed with
        // ApiException2(-9) is returned, with nothing posted.
        if (binder == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = AppUpdateManagerCore.LOGGER;
            // Level 6 is Log.ERROR, so the message is only formatted when error logging is enabled
            // for the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Logger.logError("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", args));
            }
            task = PlayTasks.forException(new ApiException2(-9));
        } else {
            AppUpdateManagerCore.LOGGER.debug(
                    "requestUpdateInfo(%s)",
                    new Object[] {packageName});
            // The same source is passed twice to both RequestUpdateInfoTask and BinderTask; its
            // task is returned right away and completes when the posted work reports back.
            PlayTaskSource taskSource = new PlayTaskSource<>();
            RequestUpdateInfoTask requestTask =
                    new RequestUpdateInfoTask(taskSource, taskSource, packageName, manager);
            BinderTask binderTask =
                    new BinderTask(binder, taskSource, taskSource, requestTask);
            Handler handler = binder.getHandler();
            handler.post(binderTask);
            task = taskSource.task;
        }
        return task;
    }

    @Override
    public final PlayTask completeUpdate() {
        String packageName = context.getPackageName();
        AppUpdateManagerCore manager = this.manager;
        PlayCoreBinder binder = manager.binder;
        PlayTask task;
        // Same no-binder failure as requestUpdateInfo; only the request task type and the log
        // message differ.
        if (binder == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = AppUpdateManagerCore.LOGGER;
            if (Log.isLoggable("PlayCore", 6)) {
                Logger.logError("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", args));
            }
            task = PlayTasks.forException(new ApiException2(-9));
        } else {
            AppUpdateManagerCore.LOGGER.debug("completeUpdate(%s)", new Object[] {packageName});
            PlayTaskSource taskSource = new PlayTaskSource<>();
            CompleteUpdateTask completeUpdateTask =
                    new CompleteUpdateTask(taskSource, taskSource, packageName, manager);
            BinderTask binderTask =
                    new BinderTask(binder, taskSource, taskSource, completeUpdateTask);
            Handler handler = binder.getHandler();
            handler.post(binderTask);
            task = taskSource.task;
        }
        return task;
    }

    @Override
    public final PlayTask startUpdateFlow(UpdateInfo updateInfo, Activity activity, UpdateOptions options) {
        // Checks run in order: a null or unavailable info fails with ApiException2(-4) before the
        // options are checked, and disallowed options fail with ApiException2(-6).
        if (updateInfo == null || updateInfo.isUnavailable()) {
            return PlayTasks.forException(new ApiException2(-4));
        }
        if (!updateInfo.isOptionsAllowed(options)) {
            return PlayTasks.forException(new ApiException2(-6));
        }
        // prepare runs before the confirmation intent for the given options is read.
        updateInfo.prepare();
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra(
                "confirmation_intent", updateInfo.getConfirmationIntent(options));
        PlayTaskSource taskSource = new PlayTaskSource<>();
        intent.putExtra(
                "result_receiver", new ResultReceiverBridge(mainHandler, taskSource));
        activity.startActivity(intent);
        return taskSource.task;
    }
}
