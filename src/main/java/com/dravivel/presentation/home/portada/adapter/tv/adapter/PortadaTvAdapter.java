package com.dravivel.presentation.home.portada.adapter.tv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Pager adapter that maps a fixed 520 positions onto a shorter list to fake an endless loop.
 */
public class PortadaTvAdapter extends RecyclerView.Adapter<PortadaTvAdapter.TvViewPagerHolder> {

  private ArrayList<BlockNoteDTO> data;
  private OnItemClickListener<BlockNoteDTO> blockNoteClickListener;

  public PortadaTvAdapter(ArrayList<BlockNoteDTO> data) {
    this.data = data;
  }

  public void setBlockNoteClickListener(OnItemClickListener<BlockNoteDTO> blockNoteClickListener) {
    this.blockNoteClickListener = blockNoteClickListener;
  }

  class TvViewPagerHolder extends RecyclerView.ViewHolder {

    TextView titulo;
    TextView duration;
    ImageView imagen;
    CardView cvTv;

    public TvViewPagerHolder(@NonNull View viewPager) {
      super(viewPager);
      titulo=viewPager.findViewById(R.id.itemTvVpTitulo);
      duration=viewPager.findViewById(R.id.itemTvVpDuracion);
      imagen=viewPager.findViewById(R.id.itemTvVpImagen);
      cvTv=viewPager.findViewById(R.id.itemTvVpCard);
    }
  }

  @NonNull
  @Override
  public TvViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View vp= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_vp,parent,false);
    return new TvViewPagerHolder(vp);
  }

  @Override
  public void onBindViewHolder(@NonNull TvViewPagerHolder holder, int position) {
    // Wraps the virtual position onto the real list, e.g. position 258 with 5 items shows item 3.
    // An empty list reports no items, so this is not reached with a zero size.
    int n=position%data.size();

    holder.titulo.setText(data.get(n).getTitle());
    // The duration text is the same for every item.
    holder.duration.setText("2:00 min");
    // The thumbnail URL is built from the video id after "watch?v=" in the note URL; a URL without
    // that marker gets no thumbnail.
    String url=data.get(n).getUrl();
    String img=url != null && url.contains("watch?v=") ? "https://i.ytimg.com/vi/" + url.split("watch\\?v=", 2)[1]+"/mqdefault.jpg" : null;
    GlideUtils.loadImage(img,img,holder.imagen,null);

    // Clicks report the wrapped index n, not the pager position, so the listener sees a real list
    // index.
    holder.cvTv.setOnClickListener(v->blockNoteClickListener.onItemClick(data.get(n),n));
  }

  // Fixed large count so the pager can loop over the items
  @Override
  public int getItemCount() {
    return data.isEmpty() ? 0 : 520;
  }

}
