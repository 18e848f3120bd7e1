/*
 * The shishang channel; the lower-case class name still gives shishang.json.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class shishangFragment extends NewsFragment {
}
