/*
 * Chooses the data class for the media-store loader: InputStream when type is 1,
 * ParcelFileDescriptor for any other value.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class StreamUriLoaderFactory extends UriModelLoaderFactory {

    public StreamUriLoaderFactory(Context context, int type) {
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
