package unnamed;

/**
 * A pattern grid that tells how many dots each row has, so a cell can be numbered row * count +
 * column.
 */
public interface PatternViewCheck {
    int getDotCount();
}
