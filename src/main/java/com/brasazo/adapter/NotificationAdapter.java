/*
 * Feeds a RecyclerView one adapter_notfication row per NotificationPojo, copying its name and date
 * into two text views whenever a row is bound or reused.
 */
package com.brasazo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasazo.R;
import com.brasazo.databinding.AdapterNotficationBinding;
import com.brasazo.pojos.NotificationPojo;

import java.util.ArrayList;

/**
 * Lists notifications: text and date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list itself, not a copy; later changes show only after the caller notifies the
     * adapter.
     */
    ArrayList<NotificationPojo> notificationArrylist;

    public NotificationAdapter(Context context, ArrayList<NotificationPojo> notificationArrylist) {
        this.context = context;
        this.notificationArrylist = notificationArrylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the row to its parent itself.
        AdapterNotficationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_notfication, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every bind overwrites both texts, so a recycled row keeps nothing from its last item.
        NotificationPojo notificationPojo = notificationArrylist.get(position);
        holder.binding.txtNotification.setText(notificationPojo.name);
        holder.binding.txtDate.setText(notificationPojo.date);
    }

    @Override
    public int getItemCount() {
        return notificationArrylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterNotficationBinding binding;

        public ViewHolder(AdapterNotficationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
