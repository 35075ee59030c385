/*
 * Row view holder whose subclasses fill the row from one value in bind, called by BaseAdapter on
 * each bind.
 */
package com.lanrarix.library.utils.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder{
  public BaseHolder(@NonNull View itemView) { super(itemView); }
  
  /**  bind the value to the adapter*/
  public abstract void bind(T value);
}
