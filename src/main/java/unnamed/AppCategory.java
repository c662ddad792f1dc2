package unnamed;

/**
 * The group an app is shown under in the app lists. Lists sort by this order: the special
 * protection entries first, then the recommended (hot) apps, then the kinds of apps.
 */
public enum AppCategory {
    Advanced, Hot, Social, Payment, Player, Games, General, System
}
