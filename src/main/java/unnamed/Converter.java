package unnamed;

public interface Converter {
    Object convert(SaveRequest saveRequest, aa1 peekedFor);
}
