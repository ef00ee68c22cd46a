package c.g.a.b.n;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Stand-in for the image loader's downloader of http, file, content, asset and drawable URIs.
 */
public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }
}
