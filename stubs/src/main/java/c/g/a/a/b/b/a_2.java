package c.g.a.a.b.b;

import java.util.Comparator;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

/**
 * Stand-in for the image loader's memory cache that keeps one size of each image: keys that the
 * comparator finds equal replace each other.
 */
public class a_2 extends FuzzyKeyMemoryCache {
    public a_2(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
