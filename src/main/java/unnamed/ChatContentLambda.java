/*
 * Captures the arguments of a chat list item so that the item can be composed again later, by
 * invoking this function with a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatContentLambda implements Function2 {
	public final int defaultFlags;
	public final Function0 onChatClick;
	public final Function0 onDismiss;
	public final Modifier modifier;
	public final Chat chat;
	public final int changedFlags;

	public ChatContentLambda(Modifier modifier, Chat chat, Function0 onChatClick, Function0 onDismiss, int changedFlags,
			int defaultFlags) {
		this.modifier = modifier;
		this.chat = chat;
		this.onChatClick = onChatClick;
		this.onDismiss = onDismiss;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is forced on in the stored flags before they pass through ArrayUtils.spreadBits;
		// for example, stored 6 becomes 7.
		int updatedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
		int defaults = this.defaultFlags;
		ChatItemComposables.ChatListItem(this.modifier, this.chat, this.onChatClick, this.onDismiss, composer,
				updatedFlags, defaults);
		return Unit.INSTANCE;
	}
}
