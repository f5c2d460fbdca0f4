/*
 * Watches shared preferences and, when the IABTCF_TCString entry changes, logs the change and
 * schedules the owner's upload task with a 500 argument.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Must be set before the listener is registered; a null owner makes every callback throw.
     */
    public MeasurementOwner owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MeasurementOwner owner = this.owner;
        owner.getClass();
        // Any other key, including a null key, is ignored.
        if ("IABTCF_TCString".equals(key)) {
            owner.getLogger().debug.log("IABTCF_TCString change picked up in listener.");
            UploadTask uploadTask = owner.uploadTask;
            Checks.checkNotNull(uploadTask);
            uploadTask.schedule(500L);
        }
    }
}
