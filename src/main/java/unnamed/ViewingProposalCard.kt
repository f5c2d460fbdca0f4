/*
 * Renders one proposal as an attachment thumbnail inside a CardScope, with an animated modifier
 * and handlers for opening and deleting images. The handlers are remembered with context and state
 * as keys, so they are rebuilt only when those change. The file-level suppressions let this code
 * reach types and members that are not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ImageItem as SelectableItem
import unnamed.ImageUploadState as CardState
import unnamed.ProposalModifierFactory as ModifierFactory

class ViewingProposalCard(
    private val modifierFactory: ModifierFactory,
    private val proposal: SelectableItem,
    private val context: Context,
    private val state: CardState,
){
    @Composable
    fun CardScope.ViewingProposalCardContent() {
        // This is not remembered, so it is created again on every recomposition.
        val animationModifier: Modifier = modifierFactory.createAnimatedModifier()

        showAttachmentThumbnail(
            animationModifier,
            selectableItem = proposal,
            onOpenImage = remember(context, state) { createOpenImageHandler(context, state) },
            onDeleteImage = remember(state) { createDeleteImageHandler(state) },
        )
    }
}
