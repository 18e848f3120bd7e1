package com.jalvozo.cjekq.ui.newsfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvozo.cjekq.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Lists one channel's news (title, source and time), fetched off the main thread from the news server. */
public abstract class NewsFragment extends Fragment {

    private final String mChannel;

    protected NewsFragment(String channel) {
        mChannel = channel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        String url = getString(R.string.news_server) + mChannel + ".json";
        new Thread(() -> {
            List<String> news = new ArrayList<>();
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                JSONArray items = new JSONArray(scanner.useDelimiter("\\A").next());
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    news.add(item.getString("title") + "\n" + item.getString("source") + "  " + item.getString("time"));
                }
            } catch (Exception e) {
                // The server is down or gave no news: the page stays empty.
            }
            list.post(() -> list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, news)));
        }).start();
        return list;
    }
}
