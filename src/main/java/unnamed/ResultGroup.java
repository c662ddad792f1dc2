package unnamed;

/** The type that SpannedTextMapper kinds 7 and 13 hand back unchanged (they only cast to it). */
public interface ResultGroup {
}
