package app.drive;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

/**
 * Turns a Drive API error into the app's result code, the one sync and upload broadcasts carry as
 * "bundle_failed_cause": 705 cloud storage full, 708 not authorized (401), 709 no permission for
 * the file, 711 file or folder not found (404), 715 blocked by the domain policy, 700 anything
 * else (also any exception that is not a Drive JSON error).
 */
public final class DriveErrorCodes {

    private DriveErrorCodes() {
    }

    public static int fromException(Exception ex) {
        if (!(ex instanceof GoogleJsonResponseException)) {
            return 700;
        }
        GoogleJsonResponseException jsonException = (GoogleJsonResponseException) ex;
        GoogleJsonError details = jsonException.getDetails();
        int status = details != null ? details.getCode() : jsonException.getStatusCode();
        String reason = null;
        if (details != null && details.getErrors() != null && !details.getErrors().isEmpty()) {
            reason = details.getErrors().get(0).getReason();
        }
        if ("storageQuotaExceeded".equals(reason)) {
            return 705;
        }
        if ("domainPolicy".equals(reason)) {
            return 715;
        }
        if ("insufficientFilePermissions".equals(reason) || "appNotAuthorizedToFile".equals(reason)) {
            return 709;
        }
        if (status == 401) {
            return 708;
        }
        if (status == 404) {
            return 711;
        }
        return 700;
    }
}
