package com.pelleria.daylee.exception;

import android.content.Context;

import com.pelleria.daylee.R;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

/**
 * DayleeSecurityException.
 * By default exceptions have message for developers.
 * However, sometimes we need to show exception message to end users.
 * This exception carries a localized message chosen by the piracy check failure.
 */

public class DayleeSecurityException extends Exception {

    public DayleeSecurityException(){ }

    public DayleeSecurityException(String message){
        super(message);
    }

    /**
     * The message is localized from resources, so this needs a live Context.
     */
    public DayleeSecurityException(Context context, PiracyCheckerError checkerError){
        super(getMessage(context, checkerError));
    }

    /**
     * Get exception message according to piracy checker enum.
     * @param context Context for accessing resources.
     * @param checkerError Piracy checker error message code.
     * @return Exception message.
     */
    private static String getMessage(Context context, PiracyCheckerError checkerError){
        // This is the fallback for any ordinal that has no case below.
        String message = context.getString(R.string.security_general);

        // Cases follow the declaration order of the piracy checker errors.
        switch (checkerError.ordinal()){
            case 0: message = context.getString(R.string.security_not_licensed);
                break;
            case 1: message = context.getString(R.string.security_signature_not_valid);
                break;
            case 2: message = context.getString(R.string.security_invalid_installer_id);
                break;
            case 3: message = context.getString(R.string.security_using_debug_app);
                break;
            case 4: message = context.getString(R.string.security_using_app_in_emulator);
                break;
            case 5: message = context.getString(R.string.security_pirate_app_installed);
                break;
            case 6: message = context.getString(R.string.security_block_pirate_app);
                break;
            case 7: message = context.getString(R.string.security_third_party_store_installed);
                break;
            case 8: message = context.getString(R.string.security_invalid_package_name);
                break;
            case 9: message = context.getString(R.string.security_non_matching_uid);
                break;
            case 10: message = context.getString(R.string.security_not_market_managed);
                break;
            case 11: message = context.getString(R.string.security_check_in_progress);
                break;
            case 12: message = context.getString(R.string.security_invalid_public_key);
                break;
            case 13: message = context.getString(R.string.security_missing_permission);
                break;
            // This gives the same text as the fallback and is kept for completeness of the
            // mapping.
            case 14: message = context.getString(R.string.security_general);
                break;
            // Unknown ordinals, such as those from newer enum entries, keep the general message.
            default:
                break;
        }

        return message;
    }
}
