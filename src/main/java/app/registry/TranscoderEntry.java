/*
 * An immutable pair of a resource class and a transcoder. The raw Class and ResourceTranscoder
 * types leave it to the caller to make the two agree.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A transcoder registered for one resource class (and its subclasses). */
public final class TranscoderEntry {
    public final Class resourceClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class resourceClass, ResourceTranscoder transcoder) {
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }
}
