package c.g.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/**
 * Stand-in for the image loader's disk cache type.
 */
public interface a_2 extends DiskCache {
}
