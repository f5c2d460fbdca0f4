/*
 * Immutable holder for a single HeldConfig reference set at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final HeldConfig config;

    public ConfigHolder2(HeldConfig config) {
        this.config = config;
    }
}
