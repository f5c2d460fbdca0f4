/*
 * Parcelable that carries a list of fragment keys and a list of BackStackRecordState, written and
 * read in that order. restoreFragments turns this saved state back into BackStackRecord objects in
 * two passes. First it builds a map from fragment key to Fragment, reusing fragments from the
 * passed map or rebuilding them from state held in the manager's store. Then it applies each saved
 * back stack entry to a new record and fills that record's fragment slots from the map. A non-null
 * key with no fragment in the map aborts the restore with IllegalStateException.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("BanParcelableUsage")
public final class FragmentStateBundle implements Parcelable {
    /**
     * Parcelable requires this CREATOR for unparcelling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<FragmentStateBundle> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FragmentStateBundle(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FragmentStateBundle[i];
        }
    };
    public final ArrayList activeKeys;
    public final ArrayList backStackEntries;

    public FragmentStateBundle(ArrayList arrayList, ArrayList arrayList2) {
        this.activeKeys = arrayList;
        this.backStackEntries = arrayList2;
    }

    public final ArrayList restoreFragments(FragmentManager fragmentManager, HashMap map) {
        HashMap map2 = new HashMap(this.activeKeys.size());
        for (String str : (List<String>) this.activeKeys) {
            // A fragment found in the passed map is used as it is and is keyed by its own r value,
            // not by str.
            Fragment fragment = (Fragment) map.get(str);
            if (fragment != null) {
                map2.put(fragment.r, fragment);
                continue;
            }
            // Take the saved state out of the fragment store and rebuild the fragment from it.
            Bundle bundle = fragmentManager.c.i(str, null);
            // A key with neither a live fragment nor saved state is skipped here; any back stack
            // entry that refers to it later throws at the IllegalStateException below.
            if (bundle != null) {
                // The same class loader instantiates the fragment and is set on its arguments
                // bundle, so both resolve classes alike.
                ClassLoader classLoader = fragmentManager.x.b.getClassLoader();
                Fragment b = ((FragmentState) bundle.getParcelable("state")).instantiate(fragmentManager.L(), classLoader);
                b.b_3 = bundle;
                // The savedInstanceState entry is made non-null for the rebuilt fragment, even
                // when none was saved.
                if (bundle.getBundle("savedInstanceState") == null) {
                    b.b_3.putBundle("savedInstanceState", new Bundle());
                }
                Bundle bundle3 = bundle.getBundle("arguments");
                if (bundle3 != null) {
                    bundle3.setClassLoader(classLoader);
                }
                b.c0(bundle3);
                map2.put(b.r, b);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (BackStackRecordState state : (ArrayList<BackStackRecordState>) this.backStackEntries) {
            // getClass throws NullPointerException on a null list entry before any record is
            // built.
            state.getClass();
            BackStackRecord record = new BackStackRecord(fragmentManager);
            state.a(record);
            // Index i pairs the i-th key in state.b_3 with the i-th entry of record.c, so record.c
            // needs at least as many entries. Null keys leave that slot unchanged.
            for (int i = 0; i < state.b_3.size(); i++) {
                String str2 = (String) state.b_3.get(i);
                if (str2 != null) {
                    Fragment fragment2 = (Fragment) map2.get(str2);
                    if (fragment2 != null) {
                        record.c.get(i).b_3 = fragment2;
                    } else {
                        throw new IllegalStateException("Restoring FragmentTransaction " + state.s + " failed due to missing saved state for Fragment (" + str2 + ")");
                    }
                }
            }
            arrayList.add(record);
        }
        // Records come back in the same order as backStackEntries.
        return arrayList;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and typed objects, with no special
        // contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order has to match the read order in the Parcel constructor, or the lists are
        // read into the wrong fields.
        parcel.writeStringList(this.activeKeys);
        parcel.writeTypedList(this.backStackEntries);
    }

    public FragmentStateBundle(Parcel parcel) {
        this.activeKeys = parcel.createStringArrayList();
        this.backStackEntries = parcel.createTypedArrayList(BackStackRecordState.CREATOR);
    }
}
