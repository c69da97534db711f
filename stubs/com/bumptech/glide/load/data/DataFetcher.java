// Stand-in for Glide (DataFetcher): opens the data of one model.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;

public interface DataFetcher {
    InputStream loadData() throws IOException;
}
