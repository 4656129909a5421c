/*
 * Input checks for phone numbers and new passwords.
 */
package com.prilavan.doctor.utils;

public class RegularUtil {

    /**
     * A mobile number is 11 characters long (spaces already taken out by the caller).
     */
    public static boolean isPhoneLength(String phone) {
        return phone != null && phone.length() == 11;
    }

    /**
     * A new password has 6 to 16 characters, letters and digits, with at least one of each
     * (R.string.input_psw_hint).
     */
    public static boolean checkPwd(String password) {
        // The two lookaheads demand a digit and a letter, and the class after them allows nothing
        // else. So "abc123" passes, while "abcdef" and "abc_12" fail.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }
}
