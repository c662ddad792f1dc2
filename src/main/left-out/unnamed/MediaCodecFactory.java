// Left out of the build: blocks of MediaCodecFactory that read internals of media3 (exoplayer); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MediaCodecFactory.java; not compiled.
// asynchronous branch of createCodec(CodecRequest) (media3 internals: AsynchronousMediaCodecAdapter.Factory)
            return new TypedHolder(trackType).createCodec(codecRequest);
