/*
 * Declares the two updates of a FutureState, a decrement of the count remaining and a one-time
 * setting of the seen set; FutureState uses ReferenceAtomicHelper for them.
 */
package unnamed;

import java.util.Set;

public abstract class AtomicHelper {
    public abstract int decrementRemaining(FutureState future);

    public abstract void setSeenIfNull(FutureState future, Set seen);
}
