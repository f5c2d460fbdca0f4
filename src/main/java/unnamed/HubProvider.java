/*
 * Requires implementers to supply a JobProvider through one accessor method.
 */
package unnamed;

public interface HubProvider {
    JobProvider getJobProvider();
}
