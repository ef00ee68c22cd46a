package c.g.a.b;

import android.content.Context;

import java.util.concurrent.Executor;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader's configuration: Universal Image Loader's, built from the
 * builder's fields.
 */
public class e_2 {
    public final ImageLoaderConfiguration configuration;

    /** The second argument is not used. */
    public e_2(b_2 builder, Object unused) {
        configuration = new ImageLoaderConfiguration.Builder(builder.a)
                .memoryCacheExtraOptions(builder.b, builder.c_4)
                .diskCacheExtraOptions(builder.d, builder.e, null)
                .taskExecutor(builder.g_3)
                .taskExecutorForCachedImages(builder.h)
                .memoryCache(builder.r)
                .diskCache(builder.s)
                .imageDownloader(builder.u)
                .imageDecoder(builder.v)
                .defaultDisplayImageOptions(builder.w.options)
                .build();
    }

    /** The builder's settings; each field is read or written by the caller that configures it. */
    public static class b_2 {
        public Context a;
        public int b;
        public int c_4;
        public int d;
        public int e;
        public Executor g_3;
        public Executor h;
        public boolean i;
        public boolean j;
        public int k;
        public int l;
        public boolean m;
        public c.g.a.b.k.g n;
        public int o;
        public long p;
        public int q;
        public MemoryCache r;
        public c.g.a.a.a.a_2 s;
        public c.g.a.a.a.c.a_2 t;
        public c.g.a.b.n.a_2 u;
        public c.g.a.b.l.a_2 v;
        public c_2 w;
        public boolean x;

        public b_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
