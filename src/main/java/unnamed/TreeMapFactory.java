/*
 * Each call to a() returns a new empty TreeMap ordered by the stored comparator, so callers never
 * share map state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfya;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapFactory extends zzfya {
    public final Comparator comparator;

    public TreeMapFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Map a() {
        return new TreeMap(this.comparator);
    }
}
