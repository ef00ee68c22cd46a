package c.g.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the image loader's display options: Universal Image Loader's, built from the
 * builder's flags (h caches in memory, i on disk).
 */
public class c_2 {
    public final DisplayImageOptions options;

    public c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class b_2 {
        public boolean h;
        public boolean i;

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder().cacheInMemory(h).cacheOnDisk(i).build());
        }
    }
}
