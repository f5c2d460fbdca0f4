/*
 * Declares one read-only source property, typed through an import alias of GraphicsLayerSource.
 */
package unnamed

import unnamed.GraphicsLayerSource as GraphicsLayerUpdater

public interface SourceProvider2 {
    public val source: GraphicsLayerUpdater<Any?>
}
