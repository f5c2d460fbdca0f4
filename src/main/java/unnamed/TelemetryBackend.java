/*
 * Names the two telemetry backends as constants, SENTRY and OTEL.
 */
package unnamed;

public enum TelemetryBackend {
    SENTRY,
    OTEL
}
