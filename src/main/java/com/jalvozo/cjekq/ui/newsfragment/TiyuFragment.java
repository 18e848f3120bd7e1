/*
 * The tiyu channel; NewsFragment derives tiyu.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class TiyuFragment extends NewsFragment {
}
