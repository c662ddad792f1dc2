package unnamed;

/** A message that carries headers. */
public interface HeadersHolder {
    HeaderMap headers();
}
