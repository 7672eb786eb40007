package app.transcode;

/** A transcoder registered for turning fromClass resources into toClass ones. */
public final class TranscoderRegistration {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderRegistration(Class fromClass, Class toClass, Transcoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
