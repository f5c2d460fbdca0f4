/*
 * Holds every argument of a profile map call so that ProfileMapView.ProfileMap can be composed
 * again by invoking this function with a Composer. The stored values are passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapMarkerContent implements Function2 {
	public final boolean clickable;
	public final boolean visible;
	public final boolean flat;
	public final Function0 onClick;
	public final Function2 content;
	public final Modifier modifier;
	public final int changedFlags;
	/**
	 * zIndex and padding are nullable Integers and are forwarded as they are, null included.
	 */
	public final Integer padding;
	public final Integer zIndex;
	public final LatLng position;
	public final int defaultFlags;

	public MapMarkerContent(Modifier modifier, LatLng position, Integer zIndex, Integer padding, boolean clickable,
			boolean visible, boolean flat, Function0 onClick, Function2 content, int changedFlags, int defaultFlags) {
		this.modifier = modifier;
		this.position = position;
		this.zIndex = zIndex;
		this.padding = padding;
		this.clickable = clickable;
		this.visible = visible;
		this.flat = flat;
		this.onClick = onClick;
		this.content = content;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is set before ArrayUtils.spreadBits, so stored 8 becomes 9, while defaultFlags is
		// passed without change.
		int updatedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
		int defaults = this.defaultFlags;
		ProfileMapView.ProfileMap(this.modifier, this.position, this.zIndex, this.padding, this.clickable, this.visible,
				this.flat, this.onClick, this.content, composer, updatedFlags, defaults);
		return Unit.INSTANCE;
	}
}
