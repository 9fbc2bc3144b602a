/*
 * Feeds a RecyclerView one withdraw_history_adapter_layout row per Datum, both setting the
 * binding's item variable and writing the number, date, amount and status into text views
 * directly.
 */
package com.brasazo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasazo.R;
import com.brasazo.databinding.WithdrawHistoryAdapterLayoutBinding;
import com.brasazo.pojos.Datum;

import java.util.List;

/**
 * Lists redeem requests: number, date, amount and status.
 */
public class Withdraw_History_adapter extends RecyclerView.Adapter<Withdraw_History_adapter.ViewHolder> {
    Context context;
    /**
     * The caller's list, held directly; size and positions follow it.
     */
    List<Datum> redeemHistoryList;

    public Withdraw_History_adapter(Context context, List<Datum> redeemHistoryList) {
        this.context = context;
        this.redeemHistoryList = redeemHistoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here, since RecyclerView adds the row itself.
        WithdrawHistoryAdapterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.withdraw_history_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum datum = redeemHistoryList.get(position);
        // The item variable serves any layout expressions, which run at the next rebind; the four
        // setText calls below take effect at once from the same Datum.
        holder.binding.setItem(datum);
        holder.binding.txtEmail.setText(datum.getNumber());
        holder.binding.allCoinListDateTv.setText(datum.getCreated_date());
        holder.binding.allCoinListAmountTv.setText(datum.getAmount());
        holder.binding.txtStatus.setText(datum.getStatus());
    }

    @Override
    public int getItemCount() {
        // Reads the list live, so adding to it without a notify call leaves the view out of step.
        return redeemHistoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WithdrawHistoryAdapterLayoutBinding binding;

        public ViewHolder(WithdrawHistoryAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
