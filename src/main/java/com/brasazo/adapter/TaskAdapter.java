/*
 * Feeds a RecyclerView one task_adapter row per TaskItem, handing each whole item to the row
 * binding instead of setting views in code.
 */
package com.brasazo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasazo.R;
import com.brasazo.databinding.TaskAdapterBinding;
import com.brasazo.pojos.TaskItem;

import java.util.ArrayList;

/**
 * Lists task items, each bound to a task_adapter row.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    Context context;
    ArrayList<TaskItem> taskItems;

    public TaskAdapter(Context context, ArrayList<TaskItem> taskItems) {
        this.context = context;
        // Kept by reference; list changes appear only once the owner calls a notify method.
        this.taskItems = taskItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates one binding per row; the holder keeps it for every later bind of that row.
        TaskAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.task_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setItem only schedules the layout's expressions; without executePendingBindings they run
        // at the next frame.
        holder.binding.setItem(taskItems.get(position));
    }

    @Override
    public int getItemCount() {
        return taskItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TaskAdapterBinding binding;

        public ViewHolder(TaskAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
