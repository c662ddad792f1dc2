package unnamed;

/** Role type of the answer an ad load got. */
public interface AdResponse {
}
