package c.g.a.b.l;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * Stand-in for the image loader's decoder; the flag turns on its logs.
 */
public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
