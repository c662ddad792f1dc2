package unnamed;

/** A creative of a myTarget banner; apiFramework names the API it needs ("mraid" for MRAID ads). */
public abstract class Creative {
    public String apiFramework;
}
