package unnamed;

public final class StringAndWindowUtils {
    /**
     * The order is prefix, int1, suffix, int2, so combine("a", 1, 2, "b") gives "a1b2".
     */
    public static String combine(final String prefix, final int int1, final int int2, final String suffix) {
        return new StringBuilder(prefix).append(int1).append(suffix).append(int2).toString();
    }

    /**
     * Returns the host's measurement service after validate and then ensureActive have run on it.
     */
    public static MeasurementComponent prepareService(final MeasurementHost host) {
        final MeasurementComponent service = host.measurementService();
        service.validate();
        service.ensureActive();
        return service;
    }
}
