/*
 * Captures the arguments of one FullScreenMediaGalleryKt.MediaItemContent call and replays them
 * when invoked with a Composer, returning Unit. The pager, state, index, bitmap, media item,
 * MutableState and page callback pass through as stored. Only flags changes: bit 0 is set before
 * ArrayUtils.spreadBits. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullScreenMediaRenderer implements Function2 {

	public final Dimensions pager;

	public final ListItemState pagerState;

	public final int index;

	public final Bitmap bitmap;

	public final FullScreenMediaItem mediaItem;

	public final androidx.compose.runtime.MutableState onLoaded;

	public final Function1 onPageChanged;

	public final int flags;

	public FullScreenMediaRenderer(
		Dimensions pager,
		ListItemState pagerState,
		int index,
		Bitmap bitmap,
		FullScreenMediaItem mediaItem,
		androidx.compose.runtime.MutableState onLoaded,
		Function1 onPageChanged,
		int flags) {
		this.pager = pager;
		this.pagerState = pagerState;
		this.index = index;
		this.bitmap = bitmap;
		this.mediaItem = mediaItem;
		this.onLoaded = onLoaded;
		this.onPageChanged = onPageChanged;
		this.flags = flags;
	}

	@Override
    public final Object invoke(Object composer, Object integerParam) {
		int dirty = flags;
		// Because bit 0 is always set first, the stored flags value reaches spreadBits unchanged
		// only when it is already odd.
		final int updatedFlags = ArrayUtils.spreadBits(dirty | 1);
		final androidx.compose.runtime.MutableState onLoaded = this.onLoaded;
		final Function1 onPageChanged = this.onPageChanged;
		FullScreenMediaGalleryKt.MediaItemContent(
			pager,
			pagerState,
			index,
			bitmap,
			mediaItem,
			onLoaded,
			onPageChanged,
			(Composer) composer,
			updatedFlags);
		return Unit.INSTANCE;
	}
}
