package unnamed;

/** An enum whose constants each carry a number. */
public interface NumberedEnum {
    int getNumber();
}
