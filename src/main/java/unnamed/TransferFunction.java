package unnamed;

/** A transfer function of a color space: one channel value to another (e.g. encoded to linear light). */
public interface TransferFunction extends kotlin.jvm.functions.Function1 {
}
