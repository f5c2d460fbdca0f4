/*
 * Orders kotlin Uuid values by Uuid's lexical order; an argument that is not a Uuid throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.uuid.Uuid;

public final class UuidComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		Uuid ua = (Uuid) a;
		Uuid ub = (Uuid) b;
		return Uuid.Companion.getLEXICAL_ORDER().compare(ua, ub);
	}
}
