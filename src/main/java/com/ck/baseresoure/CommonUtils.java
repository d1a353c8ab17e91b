/*
 * Static helpers for the login and profile screens: regex input checks, closing the soft keyboard,
 * version comparison, byte-size text, and masking of phone numbers and e-mails. The String methods
 * accept null and treat it as false, an empty string or a version with no parts, instead of
 * throwing.
 */
package com.ck.baseresoure;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * @description:常用工具
 */
public class CommonUtils {

    // 大陆手机号: 11位, 1开头, 第二位3-9
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 密码: 8-20位, 须同时包含字母和数字
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{8,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    // 关闭软键盘
    public static void closeKey(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 手机号是否合法
    public static boolean isChinaPhoneLegal(String phone) {
        // The phone number is not trimmed, so surrounding spaces make an otherwise valid number
        // fail.
        return phone != null && PHONE.matcher(phone).matches();
    }

    // 密码是否合法
    public static boolean isPasswordLegal(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    // 邮箱是否合法
    public static boolean isChinaEmailLegal(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 比较版本号, 如 "1.2.10" 和 "1.3"
     * @return version1 较旧时 -1, 相同 0, 较新 1
     */
    public static int compareVersion(String version1, String version2) {
        // Missing parts count as 0, so 1.0 equals 1; with 1.2.10 against 1.3, the second parts 2
        // and 3 decide the result, which is -1.
        String[] v1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] v2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            long n1 = i < v1.length ? versionPart(v1[i]) : 0;
            long n2 = i < v2.length ? versionPart(v2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Non-digits are dropped, so 2b reads as 2 and a part with no digits reads as 0; digits
        // too long for a long compare as Long.MAX_VALUE.
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    // 字节数转成可读的大小, 如 1.5MB
    public static String byteSize(long size) {
        if (size < 1024) {
            // Negative sizes print as 0B.
            return Math.max(size, 0) + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is under 1024 or the unit is TB: 1572864 gives 1536 at
        // KB, then 1.5 at MB, so the result is 1.5MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    // 手机号中间四位隐藏, 如 138****0000
    public static String settingPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and last four characters: 13812345678 becomes 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    // 邮箱用户名隐藏, 如 ab****@qq.com
    public static String settingEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        if (at < 0) {
            return email;
        }
        String name = email.substring(0, at);
        String keep = name.length() > 2 ? name.substring(0, 2) : name.substring(0, Math.min(1, name.length()));
        return keep + "****" + email.substring(at);
    }
}
