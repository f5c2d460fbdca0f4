/*
 * Task that stores a proposed DMA consent in shared preferences only when its source takes
 * precedence over the stored one, then either queues a DmaConsentSender on the measurement service
 * or calls setEnabled(false) on the host's persisted config.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConsentUpdater implements Runnable {
    public final ConsentSettings parsedConsent;
    public final MeasurementOwner owner;

    public ConsentUpdater(MeasurementOwner measurementOwner, ConsentSettings consentSettings) {
        this.parsedConsent = consentSettings;
        this.owner = measurementOwner;
    }

    @Override
    public final void run() {
        MeasurementComponent component = this.owner;
        PersistedConfig e = component.getPersistedConfig();
        e.checkOnWorkerThread();
        e.checkOnWorkerThread();
        // A missing stored value is passed to ConsentSettings.parse as null; only the parsed
        // source is kept for the comparison.
        int storedSource = ConsentSettings.parse(e.getPreferences().getString("dma_consent_settings", null)).source;
        ConsentSettings consent = this.parsedConsent;
        int proposedSource = consent.source;
        // Only a proposed source of higher precedence may replace the stored consent.
        if (!ConsentSources.hasPrecedence(proposedSource, storedSource)) {
            component.getLogger().warning.logWithArg(Integer.valueOf(proposedSource), "Lower precedence consent source ignored, proposed source");
            return;
        }
        SharedPreferences.Editor edit = e.getPreferences().edit();
        // apply() writes to disk in the background, while the in-memory preferences show the new
        // value at once.
        edit.putString("dma_consent_settings", consent.serialized);
        edit.apply();
        component.getLogger().verbose.logWithArg(consent, "Setting DMA consent(FE)");
        MeasurementHost host = component.host;
        MeasurementService2 service = StringAndWindowUtils.getService(host);
        // The sender is queued when the service is disconnected or its config version is at least
        // 241200; only a connected service below that version leads to setEnabled(false).
        if (!service.isConnected() || service.getConfig().getVersion() >= 241200) {
            MeasurementService2 target = StringAndWindowUtils.getService(host);
            DmaConsentSender sender = new DmaConsentSender();
            sender.service = target;
            target.submit(sender);
            return;
        }
        host.getPersistedConfig().setEnabled(false);
    }
}
