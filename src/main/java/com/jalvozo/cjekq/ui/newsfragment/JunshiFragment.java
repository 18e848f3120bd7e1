/*
 * The junshi channel; NewsFragment derives junshi.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class JunshiFragment extends NewsFragment {
}
