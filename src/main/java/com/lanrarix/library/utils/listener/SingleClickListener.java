package com.lanrarix.library.utils.listener;

import android.view.View;

/**
 *  This class represents a View.OnClickListener that constraint log click time
 */
public abstract class SingleClickListener implements View.OnClickListener{
  /**
   * Minimum number of milliseconds between accepted clicks.
   */
  private long timeout;
  private long timestamp;
  
  /**
   * single click with a default timeout (1000 millis)
   */
  public SingleClickListener(){
    // Starting at construction time means clicks within the timeout after creation are also
    // ignored.
    this.timestamp = System.currentTimeMillis();
    this.timeout = 1000;
  }
  
  /**
   * constructor with specified timeout
   * @param timeout in milliseconds
   */
  public SingleClickListener(long timeout){
    this.timestamp = System.currentTimeMillis();
    this.timeout = timeout;
  }
  
  @Override public void onClick(View v) {
    long now = System.currentTimeMillis();
    if(isSingleClick(now))
      onSingleClick(v);
  }
  
  /**
   * @param v view triggered the event
   */
  protected abstract void onSingleClick(View v);
  
  /**
   * @param timestamp time when the event occurs
   * @return event valid
   */
  private boolean isSingleClick(long timestamp) {
    // Only accepted clicks move the timestamp, so repeated fast taps do not extend the blocking
    // window.
    if(timestamp-this.timestamp >= timeout){
      this.timestamp = timestamp;
      return true;
    }
    return false;
  }
}
