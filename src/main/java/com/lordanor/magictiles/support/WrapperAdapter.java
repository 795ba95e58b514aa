package com.lordanor.magictiles.support;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView adapter over the item adapters given to addAdapter, their rows one after the
 * other. The view type of a row is the index of its item adapter.
 */
public class WrapperAdapter extends RecyclerView.Adapter<WrapperAdapter.Holder>{
    private final List<ItemAdapter<?, ?>> adapters=new ArrayList<>();

    public void addAdapter(ItemAdapter<?, ?> adapter){
        adapters.add(adapter);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        return offset(adapters.size());
    }

    @Override
    public int getItemViewType(int position){
        int type=0;
        while(position>=offset(type+1))type++;
        return type;
    }

    // The number of rows before those of the item adapter at index type.
    private int offset(int type){
        int count=0;
        for(int i=0;i<type;i++)count+=adapters.get(i).data.size();
        return count;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type){
        final ItemAdapter<?, ?> adapter=adapters.get(type);
        final Holder holder=new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), adapter.layoutId, parent, false));
        for(int id:adapter.clickIds){
            holder.binding.getRoot().findViewById(id).setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        adapter.click(view, holder.binding, holder.getAdapterPosition()-offset(type));
                    }
                });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position){
        int type=holder.getItemViewType();
        adapters.get(type).bind(holder.binding, position-offset(type));
    }

    public static class Holder extends RecyclerView.ViewHolder{
        final ViewDataBinding binding;
        Holder(ViewDataBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * The rows of one list: each is inflated from layoutId, bound with onBindItem, and taps on the
     * views registered with addClickId go to onItemClick.
     */
    public abstract static class ItemAdapter<T, B extends ViewDataBinding>{
        final int layoutId;
        final List<T> data;
        final List<Integer> clickIds=new ArrayList<>();

        public ItemAdapter(int layoutId, List<T> data){
            this.layoutId=layoutId;
            this.data=data;
        }

        public List<T> getData(){
            return data;
        }

        public void addClickId(int id){
            clickIds.add(id);
        }

        @SuppressWarnings("unchecked")
        void bind(ViewDataBinding binding, int position){
            onBindItem((B)binding, data.get(position), position);
        }

        @SuppressWarnings("unchecked")
        void click(View view, ViewDataBinding binding, int position){
            onItemClick(view, (B)binding, data.get(position), position);
        }

        protected abstract void onBindItem(B binding, T item, int position);

        protected abstract void onItemClick(View view, B binding, T item, int position);
    }
}
