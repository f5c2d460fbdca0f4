/*
 * Casts the result to ResolvableNode and returns what its resolve() gives. Any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultExtractor implements QueryResolver {
    @Override
    public final ResolvableNode resolve(Object result) {
        return ((ResolvableNode) result).resolve();
    }
}
