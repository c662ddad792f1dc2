// Left out of the build: blocks of StatusRemovalListener that read private members of play-services-base (zaad's map of pending results); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/StatusRemovalListener.java; not compiled.
// body of onComplete(Status)
        // This runs for every status, success or not, so the pending entry is always dropped from
        // a.
        this.apiClient.a.remove(this.pendingResult);
