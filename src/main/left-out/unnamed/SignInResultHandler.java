// Left out of the build: a block of SignInResultHandler that reads private members of play-services-auth (SignInHubActivity's result fields); nothing in the app reaches it. Moved verbatim from src/main/java/unnamed/SignInResultHandler.java; not compiled.
// case 0 of accept()
            case 0: {
                skipNext = true;
                SignInHubActivity activity = (SignInHubActivity) ((HubActivityRef) target).activity;
                // The result code and data come from the activity's d and e fields; finish()
                // follows so the result is returned.
                activity.setResult(activity.d, activity.e);
                activity.finish();
                return;
            }
