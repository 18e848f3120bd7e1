/*
 * The guoji channel; NewsFragment derives guoji.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class GuojiFragment extends NewsFragment {
}
