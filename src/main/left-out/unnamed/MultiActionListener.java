// Left out of the build: blocks of MultiActionListener that read private members of androidx.media3 (MediaCodecAudioRenderer); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiActionListener.java; not compiled.
// method onAudioSinkError(Exception)
        MediaUtils2.logWithException("MediaCodecAudioRenderer", "Audio sink error", exc);
        CompletionHolder eventDispatcher = ((AudioHolder) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorRunnable(eventDispatcher, exc, (byte) 6));
        }
