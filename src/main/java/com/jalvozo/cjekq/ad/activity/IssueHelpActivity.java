/*
 * A WebActivity that always shows help.html and ignores the flg extra.
 */
package com.jalvozo.cjekq.ad.activity;

public class IssueHelpActivity extends WebActivity {

    @Override
    protected String page() {
        return "help.html";
    }
}
