package unnamed

/** An interaction with a tile, as NoOpAction2 receives (and ignores) it; no file reads a member of it. */
interface TileInteraction
