/*
 * The guonei channel; NewsFragment derives guonei.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class GuoneiFragment extends NewsFragment {
}
