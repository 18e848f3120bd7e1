/*
 * The caijing channel; NewsFragment derives the fetched file caijing.json from this class name.
 */
package com.jalvozo.cjekq.ui.newsfragment;

public class CaijingFragment extends NewsFragment {
}
