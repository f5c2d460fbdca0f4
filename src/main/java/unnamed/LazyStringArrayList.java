/*
 * List of strings whose backing ArrayList may hold String, aF or raw byte[] elements, which are
 * decoded with charset gB1.a when read. get() writes the decoded String back into the slot only
 * when the source passes a check (k() for aF, Fq4.a_4.c for byte arrays), so later reads skip
 * decoding. Mutators call c() before touching the list. getUnmodifiableView returns a wm4 wrapper
 * only while field a is true.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends C0 implements LazyStringList, RandomAccess {
    /**
     * Mixed-type store: elements may be String, aF or byte[], and are converted only when read
     * through get, remove or set.
     */
    public final ArrayList list;

    static {
        // Builds an instance, sets its a to false and keeps no reference to it.
        new LazyStringArrayList(10).a = false;
    }

    public LazyStringArrayList(int i) {
        this((ArrayList) new ArrayList(i));
    }

    @Override
    public final void add(int i, java.lang.Object obj) {
        String str = (String) obj;
        // Each structural mutator calls c() before changing list and increments modCount
        // afterwards, so modCount-based iteration checks see the change.
        c();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating to the indexed addAll with the current size.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        c();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final java.lang.Object get(int i) {
        List list2 = this.list;
        java.lang.Object obj = list2.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof aF) {
            aF byteString = (aF) obj;
            byteString.getClass();
            Charset charset = gB1.a;
            // An empty byte string skips z() and yields an empty String.
            java.lang.String str = byteString.size() == 0 ? "" : byteString.z(charset);
            // The decoded String replaces the aF in the list only when k() is true; otherwise
            // every get decodes it again.
            if (byteString.k()) {
                list2.set(i, str);
            }
            return str;
        }
        // Any element that is neither String nor aF is cast to byte[]; another type throws
        // ClassCastException.
        byte[] bArr = (byte[]) obj;
        java.lang.String str2 = new String(bArr, gB1.a);
        Fq4.b c = Fq4.a_4;
        int length = bArr.length;
        // The bytes are always decoded, but the result is cached only when Fq4.a_4.c accepts the
        // whole array, from 0 to length.
        if (Fq4.a_4.c(bArr, 0, length)) {
            list2.set(i, str2);
        }
        return str2;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        // Exposes the stored elements without decoding; addAll relies on this to copy another
        // LazyStringList in stored form.
        return DesugarCollections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // While a is true, callers get a wm4 wrapping this list; otherwise they get the list
        // itself.
        if (this.a) {
            return new wm4(this);
        }
        return this;
    }

    @Override
    public final gB1.c j(int i) {
        List list2 = this.list;
        // Copies the current elements into a new list with capacity i: size 5 with i 8 gives a
        // 5-element copy, while i below the size throws IllegalArgumentException.
        if (i >= list2.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list2);
            return new LazyStringArrayList((ArrayList) arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final java.lang.Object l(int i) {
        // Returns the stored element as it is, without decoding or caching.
        return this.list.get(i);
    }

    @Override
    public final java.lang.Object remove(int i) {
        c();
        // The removed element is decoded only for the return value; nothing is cached.
        java.lang.Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof aF) {
            aF byteString = (aF) remove;
            byteString.getClass();
            Charset charset = gB1.a;
            if (byteString.size() != 0) {
                return byteString.z(charset);
            }
            return "";
        }
        byte[] bArr = (byte[]) remove;
        return new String(bArr, gB1.a);
    }

    @Override
    public final void s(aF byteString) {
        c();
        // Appends the byte string undecoded; the first get converts it.
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final java.lang.Object set(int i, java.lang.Object obj) {
        String str = (String) obj;
        c();
        // Stores the new String and returns the previous element, decoded the same way remove
        // decodes it.
        java.lang.Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof aF) {
            aF byteString = (aF) obj2;
            byteString.getClass();
            Charset charset = gB1.a;
            if (byteString.size() != 0) {
                return byteString.z(charset);
            }
            return "";
        }
        byte[] bArr = (byte[]) obj2;
        return new String(bArr, gB1.a);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * Uses the given list directly as the backing store, so later changes made through that
     * reference show in this list.
     */
    public LazyStringArrayList(ArrayList<java.lang.Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Collection collection2;
        c();
        // For another LazyStringList, its stored elements are copied undecoded, so aF and byte[]
        // entries stay lazy.
        if (collection instanceof LazyStringList) {
            collection2 = ((LazyStringList) collection).getUnderlyingElements();
        } else {
            collection2 = collection;
        }
        // modCount is incremented even when nothing is added and addAll returns false.
        boolean addAll = this.list.addAll(i, collection2);
        this.modCount++;
        return addAll;
    }
}
