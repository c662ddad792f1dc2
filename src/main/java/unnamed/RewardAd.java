package unnamed;

/** The adapter of a rewarded video: a full-screen ad that grants its reward once watched. */
public abstract class RewardAd extends BaseAd {
}
