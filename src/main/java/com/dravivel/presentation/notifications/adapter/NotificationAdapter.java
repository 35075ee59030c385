/*
 * Shows each NotificationItem as a labelled switch in a RecyclerView. A switch change is written
 * back into the backing list before it is reported to OnSwitchStatusChange. The adapter keeps the
 * list object it was given rather than a copy. setItemNotification replaces that list's contents
 * in place, and getListNotificationState returns the same list, which carries the current switch
 * states.
 */
package com.dravivel.presentation.notifications.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.presentation.notifications.model.NotificationItem;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter <NotificationAdapter.ViewHolderNotificationItem> {

    List <NotificationItem> list;
    OnSwitchStatusChange switchListener;

    public NotificationAdapter(List <NotificationItem>notificationItemList ){
        this.list =  notificationItemList;
    }

    public void setSwitchListener(OnSwitchStatusChange switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Clears and refills the held list, then redraws every row. If notificationItems is the held
     * list itself, clear empties it before addAll, and the adapter ends up with no items.
     */
    public void setItemNotification(List<NotificationItem> notificationItems){
        list.clear();
        list.addAll(notificationItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so callers see the flags that the switch listener has already
     * written.
     */
    public List<NotificationItem> getListNotificationState(){
        return list;
    }

    public interface OnSwitchStatusChange{
        void onSwitchChange(int position,boolean isChecked, NotificationItem notificationItem);
    }

    @NonNull
    @Override
    public ViewHolderNotificationItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_switch, parent, false);

        return new ViewHolderNotificationItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderNotificationItem holder, int position) {
        Log.d("RV", "viewholder + " + position);

        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolderNotificationItem extends RecyclerView.ViewHolder {

        SwitchCompat switchItem ;

        public ViewHolderNotificationItem(@NonNull View itemView) {
            super(itemView);

            switchItem = itemView.findViewById(R.id.switch_item_notification);
            // The listener is attached once per holder, so it also fires when bind calls
            // setChecked with a value that differs from the recycled switch. That call writes the
            // item's own value back and notifies switchListener.
            switchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Between a removal and the next layout, getBindingAdapterPosition can return
                    // NO_POSITION (-1); such a change is ignored because list.get would then throw.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    NotificationItem item = list.get(getBindingAdapterPosition());
                    // Updates the shared item before switchListener runs, so the listener and
                    // getListNotificationState already see the new state. switchListener must be
                    // set before any switch can be toggled.
                    list.get(getBindingAdapterPosition()).setActive(isChecked);
                    switchListener.onSwitchChange(getBindingAdapterPosition(), isChecked, item);

                }
            });
        }

        /**
         * Only the label and the checked state come from the item.
         */
        public void bind(NotificationItem item){
            switchItem.setText(item.getName());
            switchItem.setChecked(item.getActive());
        }
    }
}
