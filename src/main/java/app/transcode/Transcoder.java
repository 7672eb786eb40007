package app.transcode;

import app.load.TranscodeOptions;

import app.engine.Resource;

/**
 * Converts a resource into another resource type.
 */
public interface Transcoder {
    /**
     * Implementations are handed out by TranscoderRegistry.findTranscoder for a from/to class
     * pair.
     */
    Resource transcode(Resource resource, TranscodeOptions options);
}
