/*
 * Box A matches box B when B contains A's center, so swapping the two boxes can change the result.
 */
package unnamed;

public final class DescriptorMatcher implements EqualityChecker2 {
    @Override
    public final boolean areEquivalent(Rect2 boundingBoxA, Rect2 boundingBoxB) {
        return boundingBoxB.contains(boundingBoxA.getCenter());
    }
}
