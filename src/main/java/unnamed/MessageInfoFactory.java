/*
 * Each getJobProvider call returns a new DefaultJobProvider rather than a shared one.
 */
package unnamed;

public final class MessageInfoFactory implements HubProvider {
    public final JobProvider getJobProvider() {
        return new DefaultJobProvider();
    }
}
