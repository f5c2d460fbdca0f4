/*
 * Record of a reflective method call, holding its target class, receiver, method and arguments,
 * with a compact toString.
 */
package unnamed;

import androidx.annotation.NonNull;

import j$.util.DesugarCollections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodCallInfo {
    @NonNull
    public final Class<?> targetClass;
    @NonNull
    public final Object receiver;
    @NonNull
    public final Method method;
    @NonNull
    public final List<?> arguments;

    public MethodCallInfo(@NonNull Class targetClass, @NonNull Object target, @NonNull Method method, @NonNull ArrayList arguments) {
        this.targetClass = targetClass;
        this.receiver = target;
        this.method = method;
        // The list is wrapped in an unmodifiable view, so later changes to the caller's list still
        // show through.
        this.arguments = DesugarCollections.unmodifiableList(arguments);
    }

    @Override
    @NonNull
    public final String toString() {
        // For example, "com.example.Foo.bar() [1, x]": the arguments are printed after the
        // parentheses, not inside them.
        return String.format("%s.%s() %s", targetClass.getName(), method.getName(), arguments);
    }

}
