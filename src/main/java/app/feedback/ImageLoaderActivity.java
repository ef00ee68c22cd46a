/*
 * Activity base that sets up the process-wide Universal Image Loader singleton and builds
 * SavingDialog instances. initImageLoader checks isInited first, so calls after a successful init
 * leave the existing configuration untouched. Images are cached in memory and on disk by default.
 */
package app.feedback;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;

import app.editor.dialog.SavingDialog;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageLoaderActivity extends AppCompatActivity {

    /**
     * Resolves the message text from resId and wraps it in a SavingDialog. The cancelable flag
     * decides whether the back key can close it.
     */
    public static Dialog createDialog(Context context, int resId, boolean cancelable) {
        String string = context.getString(resId);
        Dialog dialog = new SavingDialog(context, string);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void initImageLoader() {
        //初始化imageLoader
        if (!ImageLoader.getInstance().isInited()) {

            File cacheDir = StorageUtils.getCacheDirectory(this);
            // The memory cache gets a fifth of the maximum heap: 268435456 bytes gives 53687091
            // bytes, about 51 MiB.
            int memoryCacheSize = (int) Runtime.getRuntime().maxMemory();

            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            DisplayImageOptions options = optionsBuilder.build();

            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);

            // Images are limited to 480 by 800 pixels before being held in memory or written to
            // the disk cache.
            configBuilder.memoryCacheExtraOptions(480, 800);
            configBuilder.defaultDisplayImageOptions(options);
            configBuilder.diskCacheExtraOptions(480, 800, null);
            // Three loader threads run at priority 3, below the normal 5, and take queued tasks
            // first in, first out.
            configBuilder.threadPoolSize(3);
            configBuilder.threadPriority(3);
            configBuilder.tasksProcessingOrder(QueueProcessingType.FIFO);
            // Only one decoded size of each image is kept in memory.
            configBuilder.denyCacheImageMultipleSizesInMemory();
            configBuilder.memoryCache(new LruMemoryCache(memoryCacheSize / 5));
            // The loader warns that a file name generator set after the disk cache overlaps it.
            configBuilder.diskCache(new UnlimitedDiskCache(cacheDir));
            configBuilder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
            configBuilder.imageDownloader(new BaseImageDownloader(this));
            // false turns off the decoder's logging.
            configBuilder.imageDecoder(new BaseImageDecoder(false));

            // build() fills in the defaults for everything still unset.
            ImageLoaderConfiguration configuration = configBuilder.build();
            ImageLoader.getInstance().init(configuration);
        }
    }
}
