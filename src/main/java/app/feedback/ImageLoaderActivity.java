package app.feedback;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import app.editor.dialog.SavingDialog;

import java.io.File;
import java.io.IOException;

/**
 * Activity that configures the shared image loader and offers a helper for building saving
 * dialogs.
 */
public class ImageLoaderActivity extends AppCompatActivity {

    /**
     * Shows the string for resId. When cancelable is false, the back key cannot close the dialog.
     */
    public static Dialog createDialog(Context context, int resId, boolean cancelable) {
        String string = context.getString(resId);
        Dialog dialog = new SavingDialog(context, string);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Configures the shared loader only while it has no configuration yet, so repeat calls keep
     * the first setup.
     */
    public void initImageLoader() {
        //初始化imageLoader
        if (c.g.a.b.d_2.a().a == null) {

            File cacheDir = c.f.a.a.c.o.d_2.a(this);
            // The memory cache below gets one fifth of this. For example, a 256 MiB heap gives
            // 268435456 / 5 = 53687091 bytes, about 51 MiB.
            int memoryCacheSize = (int) Runtime.getRuntime().maxMemory();

            c.g.a.b.c_2.b_2 optionsBuilder = new c.g.a.b.c_2.b_2();
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            c.g.a.b.c_2 options = optionsBuilder.a();

            c.g.a.b.e_2.b_2 p = new c.g.a.b.e_2.b_2(this);

            p.b = 480;
            p.c_4 = 800;
            p.w = options;
            p.d = 480;
            p.e = 800;
            // These checks only log a warning. The value is still assigned on the next line.
            if (p.g_3 != null || p.h != null) {
                c.g.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            p.k = 3;
            if (p.g_3 != null || p.h != null) {
                c.g.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            p.l = 3;
            c.g.a.b.k.g fifo = c.g.a.b.k.g.FIFO;
            if (p.g_3 != null || p.h != null) {
                c.g.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            p.n = fifo;
            p.m = true;

            c.g.a.a.b.b.b_2 memoryCache = new c.g.a.a.b.b.b_2(memoryCacheSize / 5);
            // A nonzero p.o means an explicit cache size was already set. The cache object
            // assigned below then takes its place.
            if (p.o != 0) {
                c.g.a.c.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
            }
            p.r = memoryCache;

            c.g.a.a.a.b.b_2 diskCache = new c.g.a.a.a.b.b_2(cacheDir);
            if (p.p > 0L || p.q > 0) {
                c.g.a.c.c_2.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (p.t != null) {
                c.g.a.c.c_2.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            p.s = diskCache;
            c.g.a.a.a.c.a_2 fileNameGenerator = new c.g.a.a.a.c.a_2();
            if (p.s != null) {
                c.g.a.c.c_2.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            p.t = fileNameGenerator;
            p.u = new c.g.a.b.n.a_2(this);
            p.v = new c.g.a.b.l.a_2(false);

            // fill in the defaults for everything still unset
            if (p.g_3 == null) {
                p.g_3 = c.f.a.a.c.o.d_2.a(p.k, p.l, p.n);
            } else {
                p.i = true;
            }
            if (p.h == null) {
                p.h = c.f.a.a.c.o.d_2.a(p.k, p.l, p.n);
            } else {
                p.j = true;
            }
            // This runs only when no disk cache was assigned. It prefers a "uil-images" subfolder
            // and keeps the plain cache directory if that folder can't be created.
            if (p.s == null) {
                if (p.t == null) {
                    p.t = c.f.a.a.c.o.d_2.a();
                }
                Context appContext = p.a;
                c.g.a.a.a.c.a_2 generator = p.t;
                long diskCacheSize = p.p;
                int diskCacheFileCount = p.q;
                File cacheDirectory = c.f.a.a.c.o.d_2.a(appContext, false);
                File imagesDir = new File(cacheDirectory, "uil-images");
                if (imagesDir.exists() || imagesDir.mkdir()) {
                    cacheDirectory = imagesDir;
                }
                c.g.a.a.a.a_2 createdDiskCache;
                createDiskCache: {
                    // The limited cache is tried only with a size or file-count limit. If it
                    // throws IOException, the unlimited cache after the block is built instead.
                    if (diskCacheSize > 0L || diskCacheFileCount > 0) {
                        File baseDir = c.f.a.a.c.o.d_2.a(appContext);
                        File baseImagesDir = new File(baseDir, "uil-images");
                        // Falls back to the base directory itself when its "uil-images" subfolder
                        // can neither be found nor created.
                        File reserveDir = !baseImagesDir.exists() && !baseImagesDir.mkdir() ? baseDir : baseImagesDir;
                        try {
                            createdDiskCache = new c.g.a.a.a.b.c.b_2(reserveDir, cacheDirectory, generator, diskCacheSize, diskCacheFileCount);
                            break createDiskCache;
                        } catch (IOException exception) {
                            c.g.a.c.c_2.a(exception);
                        }
                    }
                    File fallbackDir = c.f.a.a.c.o.d_2.a(appContext);
                    createdDiskCache = new c.g.a.a.a.b.b_2(fallbackDir, cacheDirectory, generator);
                }
                p.s = createdDiskCache;
            }
            if (p.r == null) {
                Context appContext = p.a;
                int memoryCacheBytes = p.o;
                if (memoryCacheBytes == 0) {
                    ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
                    // Uses one eighth of the memory class in bytes. For example, 256 MB gives 256
                    // * 1048576 / 8 = 33554432 bytes (32 MiB).
                    int memoryClass = activityManager.getMemoryClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryCacheBytes = ((appContext.getApplicationInfo().flags & 0x100000) != 0
                            ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
                }
                p.r = new c.g.a.a.b.b.b_2(memoryCacheBytes);
            }
            // p.m is set to true above, so the memory cache is always wrapped here.
            if (p.m) {
                p.r = new c.g.a.a.b.b.a_2(p.r, new c.g.a.c.d_2());
            }
            if (p.u == null) {
                p.u = new c.g.a.b.n.a_2(p.a);
            }
            if (p.v == null) {
                p.v = new c.g.a.b.l.a_2(p.x);
            }
            if (p.w == null) {
                p.w = new c.g.a.b.c_2.b_2().a();
            }

            // Builds the final configuration from the builder. It must run after every default
            // above has been filled in.
            c.g.a.b.e_2 paramImageLoaderConfiguration = new c.g.a.b.e_2(p, null);
            c.g.a.b.d_2.a().a(paramImageLoaderConfiguration);
        }
    }
}
