package unnamed

import androidx.compose.ui.Modifier

/**
 * What ViewingProposalCard takes as its `ModifierFactory` (the tree's ModifierFactory is a
 * three-input fun interface): it gives the card's thumbnail its animation modifier.
 */
fun interface ProposalModifierFactory {
    fun createAnimatedModifier(): Modifier
}
