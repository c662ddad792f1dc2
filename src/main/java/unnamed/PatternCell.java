package unnamed;

/**
 * One dot of the pattern grid, by row and column (both from 0).
 */
public final class PatternCell {
    public final int row;
    public final int column;

    public PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PatternCell)) {
            return false;
        }
        PatternCell cell = (PatternCell) other;
        return cell.row == row && cell.column == column;
    }

    @Override
    public int hashCode() {
        return row * 31 + column;
    }
}
