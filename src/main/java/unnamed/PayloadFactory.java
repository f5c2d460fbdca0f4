/*
 * A one-method contract that turns a PayloadResources value into a Payload.
 */
package unnamed;

public interface PayloadFactory {
    Payload create(PayloadResources resources);
}
