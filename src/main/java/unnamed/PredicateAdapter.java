/*
 * Adapts an inbox request matcher to java.util.function.Predicate by delegating test() to
 * InboxRequestsRepository.matches.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final InboxRequestMatcher delegate;

    public PredicateAdapter(InboxRequestMatcher delegate) {
        this.delegate = delegate;
    }

    /**
     * and, negate and or go through the desugared default helpers. This gives the standard
     * combinators on platforms that lack the default methods.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        return InboxRequestsRepository.matches(delegate, value);
    }
}
