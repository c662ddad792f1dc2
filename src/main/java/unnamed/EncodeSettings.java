package unnamed;

/** The settings an EncoderFactory hands to each encoder it makes; the encoders keep them as given. */
public final class EncodeSettings {
}
