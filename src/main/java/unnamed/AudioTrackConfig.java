/*
 * Holds the settings for one Android AudioTrack and turns them into a track. createAudioTrack
 * calls buildAudioTrack, which picks a construction path by SDK level: AudioTrack.Builder with
 * offload support from 29, the attributes-and-format constructor from 21, and the legacy
 * stream-type constructors below that. A track that fails to construct, or is built but not
 * initialized, becomes an AudioTrackInitException. That exception carries the state, sample rate,
 * channel config, buffer size, profile and whether offload was requested.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackConfig
{
    public final Entry2 profile;
    public final int streamType;
    public final int offloadMode;
    public final int bufferCount;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final int bufferSize;
    public final FallbackConfig fallbackConfig;
    public final boolean tunnelingEnabled;
    public final boolean pcmFallback;
    public final boolean useAttributes;
    
    public AudioTrackConfig(final Entry2 profile, final int streamType, final int offloadMode, final int bufferCount, final int sampleRate, final int channelConfig, final int encoding, final int bufferSize, final FallbackConfig fallbackConfig, final boolean tunnelingEnabled, final boolean pcmFallback, final boolean useAttributes) {
        this.profile = profile;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.bufferCount = bufferCount;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.fallbackConfig = fallbackConfig;
        this.tunnelingEnabled = tunnelingEnabled;
        this.pcmFallback = pcmFallback;
        this.useAttributes = useAttributes;
    }
    
    /**
     * With the flag set, fixed attributes are built: content type 3 (CONTENT_TYPE_MOVIE), flag 16
     * (FLAG_HW_AV_SYNC) and usage 1 (USAGE_MEDIA); otherwise the platform attributes held by the
     * playback attributes are used.
     */
    public static AudioAttributes buildAudioAttributes(final PlaybackAttributes attributes, final boolean b) {
        if (b) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        return (AudioAttributes)attributes.platformHolder().attributes;
    }
    
    public final AudioTrack createAudioTrack(final PlaybackAttributes attributes, final int sessionId) {
        try {
            // An offloadMode of 1 counts as "offload requested" both in the exceptions here and in
            // the Builder path.
            final int offloadMode = this.offloadMode;
            AudioTrack audioTrack;
            try {
                audioTrack = this.buildAudioTrack(attributes, sessionId);
            }
            catch (final UnsupportedOperationException | IllegalArgumentException ex) {
                // Constructor failures are reported with state 0, and the cause is kept.
                final boolean b = offloadMode == 1;
                throw new AudioTrackInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.profile, b, ex);
            }
            final int state = audioTrack.getState();
            // State 1 is AudioTrack.STATE_INITIALIZED; any other state means the track is
            // unusable.
            if (state == 1) {
                return audioTrack;
            }
            try {
                // The failed track is released first so its native resources are freed; a failure
                // during release is ignored so the init exception below is what the caller sees.
                audioTrack.release();
            }
            catch (final Exception ex2) {}
            final boolean b2 = offloadMode == 1;
            throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.profile, b2, null);
        }
        catch (final Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones,
            // without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }
    
    public final AudioTrack buildAudioTrack(final PlaybackAttributes attributes, final int sessionId) {
        final int sdkInt = Constants2.SDK_INT;
        if (sdkInt >= 29) {
            final AudioFormat format = Constants2.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
            final AudioAttributes audioAttributes = buildAudioAttributes(attributes, this.useAttributes);
            // Transfer mode 1 is AudioTrack.MODE_STREAM.
            return new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(this.offloadMode == 1).build();
        }
        else if (sdkInt >= 21) {
            final AudioAttributes audioAttributes = buildAudioAttributes(attributes, this.useAttributes);
            final AudioFormat format = Constants2.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
            final int bufferSize = this.bufferSize;
            // The trailing 1 is again MODE_STREAM.
            return new AudioTrack(audioAttributes, format, bufferSize, 1, sessionId);
        }
        else {
            // Below API 21 the attributes are only null-checked, because the legacy constructors
            // take a stream type instead.
            attributes.getClass();
            // Stream type 3 is AudioManager.STREAM_MUSIC; a session id of 0 selects the
            // constructor without a session argument.
            if (sessionId == 0) {
                final int bufferSize2 = this.bufferSize;
                final int sampleRate = this.sampleRate;
                final int channelConfig = this.channelConfig;
                final int encoding = this.encoding;
                final int n2 = 3;
                return new AudioTrack(n2, sampleRate, channelConfig, encoding, bufferSize2, 1);
            }
            final int bufferSize3 = this.bufferSize;
            final int sampleRate2 = this.sampleRate;
            final int channelConfig2 = this.channelConfig;
            final int encoding2 = this.encoding;
            final int n3 = 3;
            return new AudioTrack(n3, sampleRate2, channelConfig2, encoding2, bufferSize3, 1, sessionId);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
