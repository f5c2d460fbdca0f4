/*
 * Receives a Configuration value and passes it to the held FragmentManager, calling i with false
 * and the configuration, but only when P returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class ConfigurationChangeListener implements ValueConsumer {
    public final FragmentManager fragmentManager;

    public ConfigurationChangeListener(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object value) {
        // A value that is not a Configuration throws ClassCastException.
        final Configuration configuration = (Configuration) value;
        final FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.P()) {
            fragmentManager.i(false, configuration);
        }
    }
}
