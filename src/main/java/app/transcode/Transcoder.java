package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a resource into another resource type.
 */
public interface Transcoder {
    /**
     * Implementations are handed out by TranscoderRegistry.findTranscoder for a from/to class
     * pair.
     */
    Resource transcode(Resource resource, Options options);
}
