/*
 * Runnable that writes the app's profile through ProfileInstaller with a new ProfileWriteExecutor,
 * empty diagnostics and the force-write flag off.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable {
    public final Context $context;

    public ProfileInstallerRunnable(Context context) {
        this.$context = context;
    }

    @Override
    public final void run() {
        ProfileWriteExecutor executor = new ProfileWriteExecutor();
        ProfileInstaller.DiagnosticsCallback diagnostics = ProfileInstaller.EMPTY_DIAGNOSTICS;
        ProfileInstaller.writeProfile(this.$context, executor, diagnostics, false);
    }
}
