/*
 * The shehui channel; NewsFragment derives shehui.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class ShehuiFragment extends NewsFragment {
}
