package app.util;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import app.transcode.Transcoder;

/** The transcoder for a resource that already is of the wanted type: it hands it back as it is. */
public final class LoggingCallbacks implements Transcoder {
    public static final LoggingCallbacks IDENTITY = new LoggingCallbacks();

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
