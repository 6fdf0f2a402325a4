/*
 * Holds the shared seen set and remaining count, both volatile, together with the single helper
 * that updates them.
 */
package unnamed;

import java.util.Set;

/**
 * The state that ReferenceAtomicHelper updates: the set of seen values and the count remaining.
 */
public class FutureState {
    /**
     * One helper instance, shared by every FutureState.
     */
    public static final AtomicHelper ATOMIC_HELPER = new ReferenceAtomicHelper();

    public volatile Set m;
    public volatile int n;
}
