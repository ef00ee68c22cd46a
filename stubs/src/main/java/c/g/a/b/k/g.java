package c.g.a.b.k;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Stand-in for the image loader's task queue order.
 */
public enum g {
    FIFO(QueueProcessingType.FIFO);

    public final QueueProcessingType type;

    g(QueueProcessingType type) {
        this.type = type;
    }
}
