/*
 * Builds debug strings of the form SimpleName{a=1, b=x} from fields added one at a time. Also
 * compares two references with null handled.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectUtils {
    public static final class ToStringHelper {
        public final ArrayList fields = new ArrayList();
        public final Object subject;

        public ToStringHelper(Object obj) {
            this.subject = obj;
        }

        public final void addField(Object obj, String str) {
            // Stores the pair as already-formatted text, so later changes to obj don't show. A
            // null value prints as null.
            this.fields.add(StringUtils.concatenate(str, "=", String.valueOf(obj)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.subject.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = this.fields;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                // A separator goes only between entries. Fields a=1 and b=2 give Point{a=1, b=2},
                // and no fields give Point{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // Returns true for the same reference, including two nulls. A null first argument with a
        // non-null second returns false; otherwise obj.equals decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
