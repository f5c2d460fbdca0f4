/*
 * Two strategies for a list field stored at a raw offset in an object, read with Pm4.c.i and
 * written back with Pm4.s. ListHelper handles general lists, while ProtobufHelper requires the
 * field to hold an fB1.c. Each offers mutableList to get a list that can be appended to, merge to
 * append another object's list at the same offset, and makeImmutable to freeze the field. Any
 * replacement list is written back before it is returned, so later reads of the field see the same
 * object.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RepeatedFieldHelper {
    public static final ListHelper LIST_HELPER = new ListHelper();
    public static final ProtobufHelper PROTOBUF_HELPER = new ProtobufHelper();

    public static final class ListHelper extends RepeatedFieldHelper {
        /**
         * Runtime class of the unmodifiable wrapper. It lets the helpers recognise lists already
         * wrapped by makeImmutable, so those are copied before writing and left alone when
         * freezing again.
         */
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = DesugarCollections.unmodifiableList(Collections.emptyList()).getClass();

        // Returns the list stored at the offset, replaced by a mutable copy with room for i more elements where needed.
        public static List getMutableList(int i, long j, Object obj) {
            List list2 = (List) Pm4.c.i(j, obj);
            // An empty field is always replaced by a new list of capacity i: a uO1 for a wO1, the
            // list's own j(i) result when it is both tN2 and fB1.c, and an ArrayList otherwise.
            if (list2.isEmpty()) {
                if (list2 instanceof wO1) {
                    list2 = new uO1(i);
                } else if (!(list2 instanceof tN2) || !(list2 instanceof fB1.c)) {
                    list2 = new ArrayList(i);
                } else {
                    list2 = ((fB1.c) list2).j(i);
                }
                Pm4.s(j, obj, list2);
                return list2;
            }
            Class<?> cls = list2.getClass();
            // Wrapped unmodifiable lists are copied into an ArrayList sized for the current
            // elements plus i; for example, 3 elements with i = 10 gives capacity 13.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(cls)) {
                ArrayList arrayList = new ArrayList(list2.size() + i);
                arrayList.addAll(list2);
                Pm4.s(j, obj, arrayList);
                return arrayList;
            } else if (list2 instanceof xm4) {
                uO1 uo1 = new uO1(list2.size() + i);
                uo1.addAll((xm4) list2);
                Pm4.s(j, obj, uo1);
                return uo1;
            } else if (!(list2 instanceof tN2) || !(list2 instanceof fB1.c)) {
                return list2;
            } else {
                fB1.c cVar = (fB1.c) list2;
                // When m() is true the list itself is returned; otherwise j(size + i) supplies a
                // replacement that is stored in the field.
                if (cVar.m()) {
                    return list2;
                }
                List list = cVar.j(list2.size() + i);
                Pm4.s(j, obj, list);
                return list;
            }
        }

        @Override
        public final void merge(long j, Object obj, Object obj2) {
            List list = (List) Pm4.c.i(j, obj2);
            // Reserves room for the whole incoming list; this may replace the target field before
            // the sizes are read.
            List d = getMutableList(list.size(), j, obj);
            int size = d.size();
            int size2 = list.size();
            // Elements are appended only when both lists are non-empty. Example: target [a, b]
            // with source [c] leaves the field holding [a, b, c].
            if (size > 0 && size2 > 0) {
                d.addAll(list);
            }
            // If the target had no elements, the field is set to the source list object itself
            // rather than a copy, so both objects then hold the same list.
            if (size > 0) {
                list = d;
            }
            Pm4.s(j, obj, list);
        }

        @Override
        public final void makeImmutable(long j, Object obj) {
            List list;
            List list2 = (List) Pm4.c.i(j, obj);
            // A wO1 is frozen by storing its unmodifiable view in the field.
            if (list2 instanceof wO1) {
                list = ((wO1) list2).getUnmodifiableView();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                return;
            } else {
                if ((list2 instanceof tN2) && (list2 instanceof fB1.c)) {
                    fB1.c cVar = (fB1.c) list2;
                    // A list that is both tN2 and fB1.c has g() called on it in place, only when
                    // m() is true, and the field keeps the same object.
                    if (cVar.m()) {
                        cVar.g();
                        return;
                    }
                    return;
                }
                // Anything else is wrapped in an unmodifiable view, which still reflects later
                // changes made through the underlying list.
                list = DesugarCollections.unmodifiableList(list2);
            }
            Pm4.s(j, obj, list);
        }

        @Override
        public final List mutableList(long j, Object obj) {
            // Reserves room for 10 more elements when a copy is needed.
            return getMutableList(10, j, obj);
        }
    }

    public static final class ProtobufHelper extends RepeatedFieldHelper {
        @Override
        public final void merge(long j, Object obj, Object obj2) {
            Pm4.e eVar = Pm4.c;
            // Both fields must hold fB1.c lists, or the casts throw.
            fB1.c cVar = (fB1.c) eVar.i(j, obj);
            fB1.c cVar2 = (fB1.c) eVar.i(j, obj2);
            int size = cVar.size();
            int size2 = cVar2.size();
            if (size > 0 && size2 > 0) {
                // When m() is false, the target is replaced by a copy sized for both lists before
                // appending. Example: sizes 4 and 3 give capacity 7.
                if (!cVar.m()) {
                    cVar = cVar.j(size2 + size);
                }
                cVar.addAll(cVar2);
            }
            // As in ListHelper, an empty target ends up holding the source list object itself.
            if (size > 0) {
                cVar2 = cVar;
            }
            Pm4.s(j, obj, cVar2);
        }

        @Override
        public final void makeImmutable(long j, Object obj) {
            ((fB1.c) Pm4.c.i(j, obj)).g();
        }

        @Override
        public final List mutableList(long j, Object obj) {
            fB1.c cVar = (fB1.c) Pm4.c.i(j, obj);
            if (cVar.m()) {
                return cVar;
            }
            int size = cVar.size();
            // Growth doubles the size, or starts at 10 when empty; for example, a 6-element list
            // becomes a copy with capacity 12.
            fB1.c grown = cVar.j(size == 0 ? 10 : size * 2);
            Pm4.s(j, obj, grown);
            return grown;
        }
    }

    public abstract void makeImmutable(long j, Object obj);

    public abstract void merge(long j, Object obj, Object obj2);

    public abstract List mutableList(long j, Object obj);
}
