/*
 * Shows the signed-in user's chosen tags as a short vertical list, or a register prompt when there
 * is no user or no tags. Each onResume reruns refreshMisNoticias, which reads the user's tag
 * documents from Firestore asynchronously, sorts them into a fixed site order, keeps the first two
 * and rebuilds the list adapter. Taps on the register button, arrow and title send a null item
 * with the negative code toR to the block-note listener, and taps on a listed note go to the note
 * listener; both listeners must be set before the user can tap.
 */
package com.dravivel.presentation.home.portada.adapter.mynews;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.home.portada.adapter.mynews.adapter.PortadaMisNoticiasAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PortadaMyNewsHolder extends BaseHolder<Object> implements View.OnClickListener, LiveHolder {

    private List<String> tags = new ArrayList<>();
    private List<String> tagsId = new ArrayList<>();
    //ID's SITE TAXONOMY
    private List<String> orderTags = Arrays.asList("Nacional", "Global", "Dinero", "Comunidad", "Adrenalina", "Función", "Hacker", "Expresiones", "Trending", "Opinión");
    /**
     * Holds ten ids in the same rank order as the ten names in orderTags; tagsId is sorted by this
     * list.
     */
    private List<String> orderIds = Arrays.asList("1", "21", "13", "10", "2", "3", "32727", "32790", "27073", "11");
    private Context context;
    RecyclerView myNews;
    ConstraintLayout constraintRegister;
    Button registerPlus;
    ImageView tv_arrow;
    TextView tv_portada_title;

    private PortadaMisNoticiasAdapter adapter;
    private OnItemClickListener<BlockNoteDTO> blockNoteClickListener;
    private OnItemClickListener<NoteDTO> noteClickListener;
    private ArrayList<ArrayList<BlockNoteDTO>> data = new ArrayList<>();

    FirebaseFirestore db;
    private final String COLLECTION_USERS = "users";
    /**
     * Code passed as the position for register, arrow and title taps: -7 once a user is signed in,
     * -9 otherwise.
     */
    private int toR = -9;

    public PortadaMyNewsHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        myNews = itemView.findViewById(R.id.mynews);
        constraintRegister = itemView.findViewById(R.id.constraintRegister);
        registerPlus = itemView.findViewById(R.id.registerPlus);
        tv_arrow = itemView.findViewById(R.id.tv_arrow);
        tv_portada_title = itemView.findViewById(R.id.tv_portada_title);

    }

    private void refreshMisNoticias() {
        // Both lists are emptied first because they are fields that persist between refreshes.
        tagsId.clear();
        tags.clear();
        final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        db = FirebaseFirestore.getInstance();

        if (currentUser != null) {

            // Set before the query finishes, so taps in the meantime already report -7.
            toR = -7;
            db.collection("users").document(currentUser.getUid()).collection("tags").get().addOnCompleteListener(task -> {
                // a failed query is handled by the failure listener
                if (!task.isSuccessful()) {
                    return;
                }
                for (QueryDocumentSnapshot document : task.getResult()) {
                    Log.e("ERROR", "TTXX: " + document.toString());
                    // Each tag document needs a name field; a missing one makes toString throw.
                    tags.add(document.get("name").toString());
                    final String id = document.getId();
                    Log.e("ERROR", "ID TAGS: " + id);
                    tagsId.add(id);
                }

                if (null != tags && tags.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Names and ids are sorted separately by their rank in orderTags and
                        // orderIds; unknown entries get rank -1 and go first. Example: names
                        // [Dinero, Nacional] and ids [13, 1] both have ranks [2, 0] and become
                        // [Nacional, Dinero] and [1, 13]. Below API 24 the Firestore order is
                        // kept.
                        tags.sort(Comparator.comparingInt(orderTags::indexOf));
                        tagsId.sort(Comparator.comparingInt(orderIds::indexOf));
                    }
                    List<String> finalTags  = new ArrayList<String>();
                    List<String> finalTagsId  = new ArrayList<String>();
                    // At most two tags are kept: index 0 always, index 1 only when present.
                    finalTags.add(0, tags.get(0));
                    finalTagsId.add(0, tagsId.get(0));
                    if(tags.size() > 1) {
                        finalTags.add(1, tags.get(1));
                        finalTagsId.add(1, tagsId.get(1));
                    }
                    myNews.setVisibility(View.VISIBLE);
                    constraintRegister.setVisibility(View.GONE);
                    // A new adapter is built on every successful refresh, so listenNoteClick runs
                    // again below to attach the note listener to it.
                    adapter = new PortadaMisNoticiasAdapter(finalTags, finalTagsId,context);
                    myNews.setLayoutManager(new LinearLayoutManager(myNews.getContext(), RecyclerView.VERTICAL, false));
                    myNews.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    listenNoteClick();
                } else {
                    myNews.setVisibility(View.GONE);
                    constraintRegister.setVisibility(View.VISIBLE);
                }
            }).addOnFailureListener(e -> {
                myNews.setVisibility(View.GONE);
                constraintRegister.setVisibility(View.VISIBLE);
            });
        } else {
            // Refreshes any adapter left from an earlier signed-in pass before the list is hidden.
            if(null != adapter) {
                adapter.notifyDataSetChanged();
            }
            myNews.setVisibility(View.GONE);
            constraintRegister.setVisibility(View.VISIBLE);
            toR = -9;
        }

        // The lambdas read toR when clicked, not when registered, so they see the value the latest
        // refresh set.
        registerPlus.setOnClickListener(view -> blockNoteClickListener.onItemClick(null, toR));
        tv_arrow.setOnClickListener(view -> blockNoteClickListener.onItemClick(null, toR));
        tv_portada_title.setOnClickListener(view -> blockNoteClickListener.onItemClick(null, toR));
    }

    @Override
    public void bind(Object object) {
        BlockListDTO blockListDTO = (BlockListDTO) object;
    }

    public void setBlockNoteClickListener(OnItemClickListener<BlockNoteDTO> blockNoteClickListener) {
        this.blockNoteClickListener = blockNoteClickListener;
    }

    public void setNoteClickListener(OnItemClickListener<NoteDTO> noteClickListener) {
        this.noteClickListener = noteClickListener;
    }

    @Override
    public void onClick(View v) {
        // A null item with -1 is sent here, while the register views send toR instead.
        blockNoteClickListener.onItemClick(null, -1);
    }

    @Override
    public void onResume() {
        Log.d("test", "test");
        refreshMisNoticias();
    }

    @Override
    public void onPause() {

    }

    private void listenNoteClick() {
        adapter.setClickListener((dto, position) -> {
            // notificar al fragment que se tiene que mostrar la nota que se ha pinchado
            noteClickListener.onItemClick(dto, position);
        });
    }
}
