/*
 * A tile interaction handler whose invoke returns without doing anything.
 */
package unnamed

class NoOpAction2 : (TileInteraction) -> Unit {
    override fun invoke(item: TileInteraction) {}
}
