/*
 * Growable list of primitive doubles. Values occupy the first size slots of elements, and later
 * slots are spare capacity or stale values. The boxed List methods unbox Doubles and work on the
 * same array, while addDouble appends without boxing. Inserts grow the array through
 * RequestHelpersKt.scaleAndOffset when it is full. add, addAll, remove and removeRange bump
 * modCount; set does not.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtobufList implements RandomAccess, PrimitiveNonBoxingCollection {
    public double[] elements;
    public int size;

    static {
        new DoubleArrayList(new double[0], 0).a = false;
    }

    public DoubleArrayList() {
        // Starts with capacity 10 and no elements.
        this(new double[10], 0);
    }

    public final void add(int i, Object obj) {
        // A null obj throws NullPointerException and a non-Double throws ClassCastException here,
        // before the list changes.
        double doubleValue = ((Double) obj).doubleValue();
        c();
        // i == size is allowed and appends; any index outside 0..size throws.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(MessageBuilders.of(i, "Index:", ", Size:").append(this.size).toString());
        }
        double[] array = this.elements;
        // With spare capacity, the tail shifts right by one in place.
        if (this.size < array.length) {
            System.arraycopy(array, i, array, i + 1, this.size - i);
        } else {
            // When the array is full, the prefix and the tail are copied into a larger array so
            // that slot i is left open.
            double[] newArray = new double[RequestHelpersKt.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, i);
            System.arraycopy(this.elements, i, newArray, i + 1, this.size - i);
            this.elements = newArray;
        }
        this.elements[i] = doubleValue;
        this.size++;
        this.modCount++;
    }

    public final boolean addAll(Collection collection) {
        c();
        Charset charset = Internal.a;
        collection.getClass();
        // Any other collection goes through the superclass's generic element-by-element path.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.size;
        // An empty argument changes nothing, returns false and leaves modCount alone.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards the int sum: if size plus the other list's size would pass Integer.MAX_VALUE,
        // this fails before the addition can overflow.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] array = this.elements;
        // Grows to exactly the needed length. Example: size 4, capacity 10, adding 8 gives an
        // array of 12.
        if (i3 > array.length) {
            this.elements = Arrays.copyOf(array, i3);
        }
        System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    public final void addDouble(double d) {
        c();
        int i = this.size;
        double[] array = this.elements;
        // Grows only when every slot is in use.
        if (i == array.length) {
            double[] newArray = new double[RequestHelpersKt.scaleAndOffset(array.length, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, this.size);
            this.elements = newArray;
        }
        double[] current = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        current[i2] = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] otherElements = doubleArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ. indexOf uses ==
            // and treats both of those cases the other way.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageBuilders.of(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    public final Object get(int i) {
        ensureIndexInRange(i);
        return Double.valueOf(this.elements[i]);
    }

    public final int hashCode() {
        int i = 1;
        // Starts at 1 and multiplies by 31 before adding each element's term, so an empty list
        // hashes to 1 and element order matters.
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Internal.b(Double.doubleToLongBits(this.elements[i2]));
        }
        return i;
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    public final Internal.ProtobufList j(int i) {
        // The new capacity must be at least size. Example: with size 5, i = 8 copies into an
        // 8-slot array and keeps size 5, while i = 3 throws.
        if (i >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final Object remove(int i) {
        c();
        ensureIndexInRange(i);
        double[] array = this.elements;
        double d = array[i];
        int i2 = this.size;
        // Removing the last element needs no shift; its old value stays in the slot that is now
        // unused.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    public final void removeRange(int i, int i2) {
        c();
        // i is the start and i2 the exclusive end. Example: size 6, removeRange(1, 3) moves
        // elements 3..5 down to 1..3 and leaves size 4. Bounds past the array are caught only by
        // System.arraycopy.
        if (i2 >= i) {
            double[] array = this.elements;
            System.arraycopy(array, i2, array, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        c();
        ensureIndexInRange(i);
        double[] array = this.elements;
        double d = array[i];
        // Replaces the value in place and returns the old one; modCount does not change.
        array[i] = doubleValue;
        return Double.valueOf(d);
    }

    public final int size() {
        return this.size;
    }

    /**
     * The given array becomes the storage itself, and size must not exceed its length.
     */
    public DoubleArrayList(double[] array, int i) {
        this.elements = array;
        this.size = i;
    }

    public final boolean add(Object obj) {
        // Always returns true, as List.add requires.
        addDouble(((Double) obj).doubleValue());
        return true;
    }
}
