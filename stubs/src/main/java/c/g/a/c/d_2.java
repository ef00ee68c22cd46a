package c.g.a.c;

import java.util.Comparator;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * Stand-in for the image loader's memory cache key comparator: keys of the same image at other
 * sizes compare equal.
 */
public class d_2 implements Comparator<String> {
    private final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
