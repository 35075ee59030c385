/*
 * Shows one promotional image and reports taps on it to a listener set after construction, passing
 * the bound block and a fixed position of 0.
 */
package com.dravivel.presentation.home.portada.adapter.promote;

import android.view.View;
import android.widget.ImageView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PortadaPromoteHolder extends BaseHolder<Object> {

    private ImageView image;
    private OnItemClickListener<BlockPromoteDTO> blockPromoteClickListener;
    /**
     * Replaced on each bind; the click lambda reads this field at tap time, so it reports the
     * block bound last.
     */
    private BlockPromoteDTO data;

    public void setBlockPromoteClickListener(OnItemClickListener<BlockPromoteDTO> blockPromoteClickListener) {
        this.blockPromoteClickListener = blockPromoteClickListener;
    }

    public PortadaPromoteHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.imagePromote);
    }

    @Override
    public void bind(Object object) {

        data = (BlockPromoteDTO) object;

        // The same image URL is passed for both URL arguments of GlideUtils.loadImage.
        GlideUtils.loadImage(data.getImage().getUrl(), data.getImage().getUrl(), image, null);

        image.setOnClickListener(v -> {
            blockPromoteClickListener.onItemClick(data, 0);
        });
    }
}
