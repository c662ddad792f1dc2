package unnamed;

/** The drawable a Lottie composition is drawn into; its layers and their contents are made for it. */
public class LottieDrawableHost {
}
