/*
 * Holds the preference key for the consent flag and the date string that Tool.isDatePass compares
 * against.
 */
package com.jalvozo.cjekq.ad.util;

public class Constants {
    public static final String IS_FIRST_START = "is_first_start";
    /** Tool.isDatePass() is true once today is past this date. */
    public static final String SHOW_AD_DATE = "2020-06-01";
}
