/*
 * Base for channel pages. Each page builds a ListView, downloads a JSON array of news items on a
 * background thread, and hands the formatted lines to the list on the main thread. When the
 * download or parsing fails, the list still gets an adapter, holding whatever lines were read
 * before the failure.
 */
package com.jalvozo.cjekq.ui.newsfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;

import com.jalvozo.cjekq.R;

import org.json.*;

import java.net.URL;
import java.util.*;

/** One channel's news; the channel is the subclass's name less "Fragment", in lower case. */
public abstract class NewsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // For YuleFragment this is news_server followed by yule.json; the two are joined as is, so
        // news_server must end with a slash.
        String url = getString(R.string.news_server) + getClass().getSimpleName().replace("Fragment", "").toLowerCase() + ".json";
        new Thread(() -> {
            List<String> news = new ArrayList<>();
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // response body.
                JSONArray items = new JSONArray(scanner.useDelimiter("\\A").next());
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    // A missing title, source or time key throws, which ends the loop but keeps
                    // the lines added before it.
                    news.add(item.getString("title") + "\n" + item.getString("source") + "  " + item.getString("time"));
                }
            } catch (Exception e) {
                // No news: the page stays empty.
            }
            // Views may only be changed on the main thread, so setting the adapter is posted to
            // the list.
            list.post(() -> list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, news)));
        }).start();
        return list;
    }
}
