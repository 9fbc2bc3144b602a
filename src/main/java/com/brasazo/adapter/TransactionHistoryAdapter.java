/*
 * Feeds a RecyclerView one adapter_transaction_history_adapter row per TransactionPojo, writing
 * its title, amount and created_date into three text views.
 */
package com.brasazo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasazo.R;
import com.brasazo.databinding.AdapterTransactionHistoryAdapterBinding;
import com.brasazo.pojos.TransactionPojo;

import java.util.ArrayList;

/**
 * Lists coin transactions: title, amount and date.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list, held directly, so additions need a notify call from the caller before
     * rows appear.
     */
    ArrayList<TransactionPojo> arrayList;

    public TransactionHistoryAdapter(Context context, ArrayList<TransactionPojo> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated detached; RecyclerView attaches it when it places the holder.
        AdapterTransactionHistoryAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_transaction_history_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so the position always indexes
        // within arrayList.
        TransactionPojo transactionPojo = arrayList.get(position);
        holder.binding.txtTitle.setText(transactionPojo.title);
        holder.binding.txtAmount.setText(transactionPojo.amount);
        // All three texts are set on each bind, so reused rows show no stale values.
        holder.binding.txtDate.setText(transactionPojo.created_date);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterTransactionHistoryAdapterBinding binding;

        public ViewHolder(AdapterTransactionHistoryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
