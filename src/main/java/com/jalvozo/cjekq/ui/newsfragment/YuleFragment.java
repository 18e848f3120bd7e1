/*
 * The yule channel; NewsFragment derives yule.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class YuleFragment extends NewsFragment {
}
