/*
 * Gives FutureState atomic access to its Set field m and its int field n through reflective field
 * updaters.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceAtomicHelper extends AtomicHelper {
    public static final AtomicReferenceFieldUpdater SEEN_UPDATER;
    public static final AtomicIntegerFieldUpdater REMAINING_UPDATER;

    static {
        // Makes sure FutureState is initialized before the updaters are created
        AtomicHelper helper = FutureState.ATOMIC_HELPER;
        // The updaters bind by field name, so m and n must exist in FutureState with these types,
        // or class initialization fails.
        SEEN_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Set.class, "m");
        REMAINING_UPDATER = AtomicIntegerFieldUpdater.newUpdater(FutureState.class, "n");
    }

    @Override
    public final int decrementRemaining(FutureState future) {
        return REMAINING_UPDATER.decrementAndGet(future);
    }

    @Override
    public final void setSeenIfNull(FutureState future, Set seen) {
        // Stores seen only while no set is stored yet. The loop ends once the compare succeeds or
        // another thread's set is in place, so the first set written is kept.
        do {
            if (SEEN_UPDATER.compareAndSet(future, null, seen)) {
                return;
            }
        } while (SEEN_UPDATER.get(future) == null);
    }
}
