/*
 * Holds the items of a RecyclerView adapter in its own ArrayList, and add, remove and clear call
 * the matching notify method so the list on screen follows the data. onBindViewHolder looks up the
 * item by position, passes it to the holder's bind, and sets a click on the whole row that calls
 * onItemClick, which subclasses override. Subclasses still supply onCreateViewHolder, and can use
 * createView to inflate its row.
 */
package com.lanrarix.library.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<V, T extends BaseHolder<V>> extends RecyclerView.Adapter<T> {
  protected final ArrayList<V> list = new ArrayList<>();
  
  public BaseAdapter(List<V> list){
    add(list);
  }
  public BaseAdapter(){
  }
  
  /**  create view from inflater layout */
  public View createView(ViewGroup parent, @LayoutRes int id){
    // False leaves attaching to the RecyclerView; the parent only supplies layout parameters.
    return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
  }
  
  @Override
  public void onBindViewHolder(@NonNull T holder, int position) {
    V data = getItem(position);
    holder.bind(data);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      // Uses the item and position captured at this bind.
      @Override public void onClick(View v) {onItemClick(data ,position);}
    });
  }
  
  @Override
  public int getItemCount() {return list.size();}
  
  /**  get internal list */
  public ArrayList<V> getList(){return list;}
  
  /**  get item in position or null instead */
  public @Nullable V getItem(int position) {
    if(position>=0&&position<list.size())
      return list.get(position);
    return null;
  }
  
  /**  add single item */
  public void add(V value){
    list.add(value);
    // The new item sits at the last index, e.g. the fourth item is notified at 3.
    notifyItemInserted(list.size() - 1);
  }
  
  /**  add multiple items */
  public void add(List<V> values){
    for (V element : values)
      add(element);
  }
  
  /**  clear and add list */
  public void setList(List<V> list){
    clear();
    add(list);
  }
  
  /**  remove an item in position  */
  public V remove(int position){
    if(position>=0&&position<list.size()) {
      V value = list.remove(position);
      notifyItemRemoved(position);
      return value;
    }
    return null;
  }
  
  /**  remove an item specify */
  public boolean remove(V value){ return remove(list.indexOf(value))!=null; }
  
  /**  clear the internal list.. */
  public void clear(){
    list.clear();
    notifyDataSetChanged();
  }

  public boolean isEmpty() {
    return list.isEmpty();
  }
  
  /**  on item selected */
  protected void onItemClick(V value, int position) { }
}
