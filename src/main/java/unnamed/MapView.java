/*
 * Turns a subclass's entryIterator and size into a full Map through AbstractMap. Every lookup then
 * walks the entries, and put fails, since AbstractMap does not support it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A read-only Map whose entries come from entryIterator() and whose size a subclass gives.
 */
public abstract class MapView extends AbstractMap {
    public abstract Iterator entryIterator();

    @Override
    public abstract int size();

    @Override
    public Set entrySet() {
        // A new view on each call; it holds no entries of its own, so it always reflects the
        // current iterator and size.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return MapView.this.size();
            }
        };
    }
}
