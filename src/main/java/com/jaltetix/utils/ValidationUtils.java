/*
 * Checks form input: e-mail syntax, password strength against a regex, and whether a password
 * matches its confirmation.
 */
package com.jaltetix.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

import org.apache.commons.validator.routines.EmailValidator;

public class ValidationUtils {

    /**
     * Needs at least eight characters, an uppercase and a lowercase letter, and a digit or other
     * non-letter; "Abcdefg1" passes, while "abcdefg1" fails for lack of an uppercase letter.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=^.{8,}$)((?=.*\\p{Lu})(?=.*\\p{Ll}))((?=(.*\\d){1,})|(?=(.*[^\\p{L}]){1,}))^.*$");

    public static boolean isValidEmail(String email) {
        boolean isValidEmail = false;
        try {
            // Besides the library's syntax check, the part before @ must contain an ASCII letter
            // or digit, and any thrown exception leaves the result false.
            if (EmailValidator.getInstance().isValid(email) && email.split("@")[0].matches(".*[a-zA-Z0-9]+.*")) {
                isValidEmail = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidEmail;
    }

    public static boolean isPasswordEqual(String password, String passwordConf) {
        // Both must be non-empty, so two empty strings do not count as equal.
        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConf) && password.equals(passwordConf);
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    public static boolean isInvalidPassword(String password) {
        return !isValidPassword(password);
    }
}
