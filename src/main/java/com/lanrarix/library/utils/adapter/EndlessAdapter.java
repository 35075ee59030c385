package com.lanrarix.library.utils.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Adapter that reports a very large item count and wraps positions onto the real list, giving a
 * looping list or pager.
 */
public abstract class EndlessAdapter<V, T extends BaseHolder<V>> extends BaseAdapter<V, T> {
  /**
   * Dividing by 8 leaves room for adding a pivot to the count without overflowing int.
   */
  public static int DEFAULT_ENDLESS = Integer.MAX_VALUE/8;
  
  protected int endlessCount = DEFAULT_ENDLESS;
  protected int endlessPivot;
  protected int startChanged, endChanged;
  protected boolean useEndlessCount;
  
  @Override public void onBindViewHolder(@NonNull T holder, int position) {
    // Widens the tracked range so later notifications cover every position bound so far.
    setEndlessRange(position);
    super.onBindViewHolder(holder, position);
  }
  
  /**
   * The endless count ignores the list size, so an empty list still reports endlessCount items
   * whose data is null.
   */
  @Override public int getItemCount() { return useEndlessCount ? endlessCount : list.size(); }
  
  @Override
  public @Nullable V getItem(int position) {
    int itemPosition = getItemPosition(position);
    // Position modulo size; with 3 items, position 7 maps to 1.
    return isEmpty() ? null : list.get(itemPosition);
  }
  
  @Override
  public void add(V value){
    list.add(value);
    // Extends the tracked range to the item's position counted from the pivot.
    setEndlessRange( endlessPivot + list.size() - 1 );
    notifyEndlessRangeChanged();
  }
  
  @Override
  public void add(List<V> values){
    for (V element : values)
      add(element);
  }
  
  @Override
  public void setList(List<V> list){
    clear();
    add(list);
  }
  
  @Override
  public V remove(int position){
    position = getItemPosition(position);
    // A negative wrapped position, from an empty list or negative input, removes nothing and
    // returns null.
    if(position >= 0) {
      V value = list.remove(position);
      notifyEndlessRangeChanged();
      return value;
    }
    return null;
  }
  
  @Override public boolean remove(V value){ int index = list.indexOf(value); return index >= 0 && remove(index)!=null; }
  
  @Override public void clear(){
    list.clear();
    notifyEndlessRangeChanged();
  }
  
  public int getEndlessPivot() {
    return endlessPivot;
  }
  
  /**  get the real position according endless count, can be negative */
  public int getItemPosition(int position){return isEmpty() ? -1 : position % list.size();}
  
  /**  set the recycler from the endless adapter, then enable the endless count*/
  public void setRecycler(RecyclerView recycler){
    // The real list size is reported while the adapter is attached, and the endless count only
    // afterwards.
    setUseEndlessCount(false);
    recycler.setAdapter(this);
    setUseEndlessCount(true);
  }
  
  /**  set the viewPager from the endless adapter, then enable the endless count*/
  public void setViewPager2(ViewPager2 pager2){
    setUseEndlessCount(false);
    pager2.setAdapter(this);
    setUseEndlessCount(true);
  }
  
  /** whether the item count reports the endless count or the list size*/
  public void setUseEndlessCount(boolean useEndless){ this.useEndlessCount = useEndless; }
  
  /**  set the max endless count */
  public EndlessAdapter setEndlessCount(int endlessCount) {
    // The count is measured from the pivot, so setting the pivot first changes the result.
    this.endlessCount = endlessPivot + endlessCount;
    return this;
  }
  
  /**  set pivot and count */
  public EndlessAdapter setEndlessCount(int endlessPivot, int count){
    return setEndlessPivot(endlessPivot).setEndlessCount(count);
  }
  
  /**  set a non-negative pivot for the endless adapter */
  public EndlessAdapter setEndlessPivot(int endlessPivot) {
    this.endlessPivot = Math.max(0, endlessPivot);
    return this;
  }
  
  /**  recommend call setEndlessCount before then set pivot in the middle*/
  public int centerPivot(){
    // Half of the count; with the default count this leaves room to scroll both ways.
    setEndlessPivot(endlessCount>>1);
    return endlessPivot;
  }
  
  public void setEndlessRange(int start, int end){
    startChanged = Math.max(0, start);
    endChanged = Math.max(0, end);
  }
  public void setEndlessRange(int value){
    // Only ever widens the range, and start never goes below 0.
    if(value < startChanged)  startChanged = Math.max(0, value);
    else if(value > endChanged) endChanged = value;
  }
  public void notifyEndlessRangeChanged(){
    // Passes the inclusive range width as the item count, for example start 2 and end 5 gives 4 items.
    notifyItemRangeChanged(startChanged, endChanged-startChanged+1);
  }
}
