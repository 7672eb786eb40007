/*
 * An immutable triple of source class, target class and transcoder. Because the types are raw, the
 * compiler does not check that the transcoder converts fromClass into toClass.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A transcoder registered for turning fromClass resources into toClass ones. */
public final class TranscoderRegistration {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderRegistration(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
