/*
 * The keji channel; NewsFragment derives keji.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class KejiFragment extends NewsFragment {
}
