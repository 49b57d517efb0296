/*
 * Supplies Collections.emptySet, an immutable empty set, after a non-null check.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

import checks.NullChecks;

public final class EmptySetSupplier implements ValueProvider {
    
    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        NullChecks.requireNonNull(set);
        return set;
    }
    
}
