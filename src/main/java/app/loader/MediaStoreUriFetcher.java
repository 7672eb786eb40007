/*
 * loadData picks a loader, builds its LoadData for the same size and options, and hands the
 * request to that loader's fetcher. cleanup and cancel are forwarded to the same fetcher once it
 * exists. On the legacy path, the file path is first resolved through the content resolver.
 * Failures to resolve the path or build the LoadData are reported to the callback rather than
 * thrown.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.io.FileNotFoundException;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

/**
 * Fetches a MediaStore Uri's data: through the File loader from the file the Uri stands for where
 * the app still has legacy storage access, else through the Uri loader.
 */
public final class MediaStoreUriFetcher implements DataFetcher<Object> {
    private final Context context;
    private final ModelLoader fileLoader;
    private final ModelLoader uriLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final Options options;
    private final Class dataClass;
    /**
     * Set inside loadData and read by cancel and cleanup, which may run on another thread.
     * volatile makes the write visible to them.
     */
    private volatile DataFetcher delegate;
    private volatile boolean cancelled;

    public MediaStoreUriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri,
                                int width, int height, Options options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            // Environment.isExternalStorageLegacy exists only from API level 29, so this method
            // needs a device at that level or later.
            LoadData data = Environment.isExternalStorageLegacy()
                    ? fileLoader.buildLoadData(queryFile(), width, height, options)
                    : uriLoader.buildLoadData(uri, width, height, options);
            if (data == null) {
                throw new IllegalArgumentException("Failed to build fetcher for: " + uri);
            }
            // delegate is published before cancelled is read. A cancel that ran earlier has set
            // the flag and is replayed here, and a cancel that comes later finds delegate and
            // forwards itself, so no cancel is lost.
            delegate = data.fetcher;
            if (cancelled) {
                cancel();
            } else {
                delegate.loadData(priority, callback);
            }
        } catch (FileNotFoundException | IllegalArgumentException e) {
            // A missing path or a null LoadData ends here as a load failure. Any other exception
            // propagates to the caller.
            callback.onLoadFailed(e);
        }
    }

    private File queryFile() throws FileNotFoundException {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // No cursor, no row, or a null DATA value all mean the Uri has no file path to read.
            if (cursor == null || !cursor.moveToFirst() || cursor.getString(0) == null) {
                throw new FileNotFoundException("No file path for: " + uri);
            }
            return new File(cursor.getString(0));
        }
    }

    @Override
    public void cleanup() {
        if (delegate != null) {
            delegate.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (delegate != null) {
            delegate.cancel();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
