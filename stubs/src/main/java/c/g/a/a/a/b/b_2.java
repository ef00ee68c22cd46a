package c.g.a.a.a.b;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Stand-in for the image loader's disk cache without limits.
 */
public class b_2 extends UnlimitedDiskCache implements c.g.a.a.a.a_2 {
    public b_2(File cacheDir) {
        super(cacheDir);
    }

    public b_2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
