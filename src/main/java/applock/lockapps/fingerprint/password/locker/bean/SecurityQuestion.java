/*
 * Lists the security questions a user can pick, each with a stable flag string and a string
 * resource for its text, which toString resolves.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.LauncherAppsCache;

public enum SecurityQuestion {
    FAVORITE_COLOR("favorite_color", R.string.security_question_favorite_color),
    PAT_NAME("pat_name", R.string.security_question_pat_name),
    LUCKY_NUMBER("lucky_number", R.string.security_question_lucky_number);

    public String uniqueFlag;
    /**
     * Enum constants are single shared instances, so an answer set here is seen by every user of
     * that constant in the process.
     */
    public String answer;
    public int questionId;

    SecurityQuestion(String uniqueFlag, int questionId) {
        this.uniqueFlag = uniqueFlag;
        this.questionId = questionId;
    }

    @Override
    public String toString() {
        return LauncherAppsCache.getStringResource(questionId);
    }
}
