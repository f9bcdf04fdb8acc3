// Stand-in for the User Messaging Platform's FormError (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

public class FormError {
    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;

        private ErrorCode() {
        }
    }

    /**
     * No getter reads it, unlike the SDK's getErrorCode.
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
