/*
 * Stand-in for com.moloco.sdk.publisher.MolocoAdError of the Moloco ads SDK, which the registry does not serve.
 * An ad error with its type. The stand-in SDK makes no request, so it never reports an error:
 * the two error enums have no constants here.
 */
package com.moloco.sdk.publisher;

public class MolocoAdError {
    private final ErrorType errorType;

    public MolocoAdError(ErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        return "MolocoAdError(" + errorType + ")";
    }

    public enum ErrorType {
        ;

        private final int errorCode;
        private final String description;

        ErrorType(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }
    }

    public enum AdCreateError {
    }
}
