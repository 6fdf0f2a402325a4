/*
 * Presents a TreeRangeMap as a read-only map from Range keys to values. Entries come from the
 * supplied collection, while size and lookups go to asMapOfRanges.
 */
package unnamed;

import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;

import java.util.Collection;
import java.util.Iterator;

public final class RangeMapView extends MapView {
    public final Iterable entrySet;
    public final TreeRangeMap rangeMap;

    public RangeMapView(TreeRangeMap treeRangeMap, Collection collection) {
        this.rangeMap = treeRangeMap;
        this.entrySet = collection;
    }

    @Override
    public final Iterator entryIterator() {
        return this.entrySet.iterator();
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final int size() {
        return this.rangeMap.asMapOfRanges().size();
    }

    @Override
    public final Object get(Object key) {
        // Keys that are not Range objects are never found, so get returns null and containsKey
        // returns false for them.
        if (key instanceof Range) {
            return this.rangeMap.asMapOfRanges().get(key);
        }
        return null;
    }
}
