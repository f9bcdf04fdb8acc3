/*
 * Shows a list of mood or activity entries in a RecyclerView, each row an icon and a title looked
 * up from the entry's key. The constructor stores the host activity, the list and a selection-type
 * string. onBindViewHolder uses that string to choose between the mood and activity lookups in
 * UiHelpers. Each bound row gets a MoodOrActivityClickListener built from this adapter and the
 * row's position.
 */
package com.pelleria.daylee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ThemedActivity;
import app.adapter.MoodOrActivityClickListener;
import app.ui.helpers.UiHelpers;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.MoodOrActivityWrapper;

import java.util.ArrayList;

public final class ChooseMoodOrActivityAdapter extends RecyclerView.Adapter<ChooseMoodOrActivityAdapter.ViewHolder> {

    public ThemedActivity listener;
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder see the caller's list
     * as it is at each call.
     */
    public ArrayList<MoodOrActivityWrapper> items;
    /**
     * Either "bundle_selected_moods" or "bundle_selected_activities" selects a branch in
     * onBindViewHolder; any other value leaves both views of a row unset there.
     */
    public String selectionType;
    /**
     * listener and selectionType under the names the click listener reads; set with them.
     */
    public ThemedActivity activity;
    public String extraKey;

    public ChooseMoodOrActivityAdapter(ThemedActivity listener, ArrayList<MoodOrActivityWrapper> items, String selectionType) {
        this.listener = listener;
        this.items = items;
        this.selectionType = selectionType;
        this.activity = listener;
        this.extraKey = selectionType;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_mood_or_activity_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if ("bundle_selected_moods".equals(selectionType)) {
            holder.icon.setImageResource(
                    UiHelpers.getMoodIconRes(items.get(position).getKey())
            );
            holder.title.setText(
                    UiHelpers.getMoodTitleRes(items.get(position).getKey())
            );
        }
        else if ("bundle_selected_activities".equals(selectionType)) {
            holder.icon.setImageResource(
                    UiHelpers.getActivityIconRes(items.get(position).getKey())
            );
            holder.title.setText(
                    UiHelpers.getActivityTitleRes(items.get(position).getKey())
            );
        }

        // The position is fixed when the row is bound, not looked up at click time.
        holder.itemView.setOnClickListener(new MoodOrActivityClickListener(this, position));
    }

    @Keep
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(@NonNull View v) {
            super(v);
            icon = v.findViewById(R.id.iv_mood_or_activity);
            title = v.findViewById(R.id.tv_mood_or_activity);
        }
    }

}
