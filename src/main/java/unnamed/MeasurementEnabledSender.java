/*
 * Pushes one MeasurementValue to the service's remote connection and flushes afterwards; failures
 * are recorded on the logger's error counter instead of being thrown.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Sends the measurement-enabled state to the remote service.
 */
public final class MeasurementEnabledSender implements Runnable {
	public final MeasurementValue value;
	public final MeasurementService2 service;

	public MeasurementEnabledSender(MeasurementService2 service, MeasurementValue value) {
		this.value = value;
		this.service = service;
	}

	@Override
	public final void run() {
		final MeasurementService2 measurementService2 = this.service;
		RemoteService remoteService2 = measurementService2.remoteService;
		// With no remote connection, the value is dropped and only a warning is recorded; no retry
		// is made here.
		if (remoteService2 == null) {
			Logger logger = measurementService2.getLogger();
			Counter counter = logger.errors;
			counter.warn("Failed to send measurementEnabled to service");
		} else {
			try {
				if (/* always false */ false) {
					throw new RemoteException();
				}
				remoteService2.setMeasurementEnabled(this.value);
				// The flush runs only after the value was set without an exception.
				measurementService2.flush();
			} catch (RemoteException exception) {
				Logger logger = measurementService2.getLogger();
				Counter counter = logger.errors;
				counter.error(exception, "Failed to send measurementEnabled to the service");
			}
		}
	}
}
