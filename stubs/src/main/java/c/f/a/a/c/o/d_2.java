package c.f.a.a.c.o;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.StorageUtils;

/**
 * Stand-in for the image loader's defaults: cache folder, task executor and file name generator.
 */
public class d_2 {
    public static File a(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }

    public static File a(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    public static Executor a(int threadPoolSize, int threadPriority, c.g.a.b.k.g order) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, order.type);
    }

    public static c.g.a.a.a.c.a_2 a() {
        return new c.g.a.a.a.c.a_2();
    }
}
