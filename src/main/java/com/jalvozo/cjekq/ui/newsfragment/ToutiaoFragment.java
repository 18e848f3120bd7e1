/*
 * The toutiao channel; NewsFragment derives toutiao.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class ToutiaoFragment extends NewsFragment {
}
