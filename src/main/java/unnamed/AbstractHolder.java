/*
 * Declares an empty abstract base class; it adds no fields or methods.
 */
package unnamed;

public abstract class AbstractHolder {
}
