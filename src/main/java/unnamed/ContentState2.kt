package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

/**
 * A fixed-column grid's cells (the score card's two-column video grid): [columns] columns of equal
 * width, as compose's GridCells.Fixed splits them; [count] is the column count LazyGridColumnsLambda reads.
 */
class ContentState2(val columns: Int) : GridCells by GridCells.Fixed(columns) {
    val count: Int get() = columns
}
