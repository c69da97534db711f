package modelload;

import com.bumptech.glide.load.data.DataFetcher;

public interface DataLoader {
    /** Null when the model is not of this loader's kind. */
    DataFetcher buildFetcher(Object model);
}
