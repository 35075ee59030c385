/*
 * Fills the profile header of the navigation list. A signed-in user gets their picture, their
 * name, and an optional count of new saved items with a notification dot. A null user gets a
 * registration prompt with the placeholder picture instead.
 */
package com.dravivel.commons.presentation.menu.adapter.perfil;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.data.model.profile.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationPerfilHolder extends RecyclerView.ViewHolder {
    private CircleImageView profileImage;
    private TextView  tvNameUser , tvDataInfo;
    private ImageView dotNotification;

    public NavigationPerfilHolder(@NonNull View itemView) {
        super(itemView);
        profileImage = itemView.findViewById(R.id.profile_pic);
        tvNameUser = itemView.findViewById(R.id.tv_username);
        tvDataInfo = itemView.findViewById(R.id.info_data);
        dotNotification = itemView.findViewById(R.id.dot_new_not);
    }

    @SuppressLint("ResourceAsColor")
    public void bind(UserProfile user , int totalnew) {
        if (user !=null){
            Glide.with(itemView.getContext()).load(user.getImage()).placeholder(R.drawable.perfil_sin_foto_icono).into(profileImage);
            tvNameUser.setText(user.getName());
            // The text colour is set in both branches because a recycled holder may switch between
            // the signed-in and the null-user state.
            tvDataInfo.setTextColor(itemView.getContext().getColor(R.color.gray_70_text));
            // A count of 3 shows " 3+ Nuevos Guardados" with the dot. Zero or a negative count
            // hides both, so no stale count survives a rebind.
            if (totalnew > 0){
                tvDataInfo.setVisibility(View.VISIBLE);
                tvDataInfo.setText(" "+String.valueOf(totalnew)+"+ Nuevos Guardados");
                dotNotification.setVisibility(View.VISIBLE);
            }
            else {
                tvDataInfo.setVisibility(View.GONE);
                dotNotification.setVisibility(View.GONE);
            }

        }else {
            // The placeholder drawable is loaded directly so a previous user's picture does not
            // linger in the reused ImageView.
            Glide.with(itemView.getContext()).load(R.drawable.perfil_sin_foto_icono).into(profileImage);
            tvNameUser.setText(itemView.getContext().getString(R.string.registrate_menu_drawer));
            tvDataInfo.setVisibility(View.VISIBLE);
            tvDataInfo.setText(itemView.getContext().getString(R.string.text_profile_menu_register));
            tvDataInfo.setTextColor(itemView.getContext().getColor(R.color.gray_2b_text));
            dotNotification.setVisibility(View.GONE);
        }

    }
}
