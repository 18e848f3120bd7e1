/*
 * RecyclerView adapter that shows each drawable resource id in the list as a full-width image.
 * Every image shares the one click listener given by the caller, so that listener must tell items
 * apart by the clicked view.
 */
package com.jalvozo.cjekq.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.ImageView;

import java.util.List;

public class BianmeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<Integer> mList;
    private final View.OnClickListener mListener;

    public BianmeiAdapter(Context context, List<Integer> list, View.OnClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // The height is half the parent's width when the holder is made: a 1080 px wide list gives
        // 540 px tall images.
        image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getWidth() / 2));
        image.setOnClickListener(mListener);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    /**
     * Rebinding only swaps the image; the size and listener set at creation stay.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
