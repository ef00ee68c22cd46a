package c.g.a.a.a.b.c;

import java.io.File;
import java.io.IOException;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Stand-in for the image loader's disk cache limited in size and file count, dropping the least
 * recently used first.
 */
public class b_2 extends LruDiskCache implements c.g.a.a.a.a_2 {
    public b_2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long cacheMaxSize,
            int cacheMaxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, cacheMaxSize, cacheMaxFileCount);
    }
}
