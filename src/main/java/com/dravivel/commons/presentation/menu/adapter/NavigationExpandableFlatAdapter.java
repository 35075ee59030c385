/*
 * Flattens the navigation menu into a single RecyclerView list through the ExpandableFlatAdapter
 * base, which maps flat positions to group and child indexes via toIndex. The groups list mixes
 * null placeholders with MenuGroupDTO entries: slot 0 is the header, null slots render as
 * dividers, and a trailing empty group fills the footer row. setMenu builds that list and must run
 * before setProfileInfo, which patches profile, news and favorites entries in at fixed slots. View
 * types are picked from the flat position, and clicks on profile, group and child rows all go to
 * one OnNavigationClickListener together with the current user.
 */
package com.dravivel.commons.presentation.menu.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.flat.ExpandableFlatAdapter;
import com.dravivel.commons.presentation.adapter.flat.IndexedFlat;
import com.dravivel.commons.presentation.menu.adapter.child.NavigationChildHolder;
import com.dravivel.commons.presentation.menu.adapter.group.NavigationGroupHolder;
import com.dravivel.commons.presentation.menu.adapter.listener.OnNavigationClickListener;
import com.dravivel.commons.presentation.menu.adapter.perfil.NavigationPerfilHolder;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NavigationExpandableFlatAdapter extends ExpandableFlatAdapter<NavigationGroupHolder, NavigationChildHolder> {
    /**
     * Row type values returned by getItemViewType; groups use type 0, and any other unlisted type
     * is built as a child row.
     */
    public  static final  int FOOTER_TYPE=-1;
    public static final int HEADER_TYPE = 2;
    public static final int PROFILE_TYPE = 3;
    public static final int GROUP_DIVIDER_TYPE = 4;
    /**
     * Receives every profile, group and child click; it is called without a null check, so it must
     * be set before any row is clicked.
     */
    private OnNavigationClickListener clickListener;
    private List<Object> groups ;
    /**
     * Null means no signed-in profile; it selects the unregistered entries in setProfileInfo and
     * is passed along with every click.
     */
    private UserProfile user;
    /**
     * Count passed together with the user to the profile row on each bind.
     */
    private int totaln;

    public void setMenu(MenuDataDTO menuDTO) {
        // Rebuilt from scratch on each call, so entries added by setProfileInfo are gone until it
        // runs again.
        groups = new ArrayList<>();

        // Placeholder for the header row: flat position 0 is reported as HEADER_TYPE before the
        // null-means-divider check runs.
        groups.add(0, null);
        boolean divider = false;
        for (MenuGroupDTO groupDTO : menuDTO.getData()) {
            // A null entry marks the divider before the first non-content group
            if (!groupDTO.isContent()&&!divider) {
                groups.add(null);
                divider=true;
            }
            Log.e("GRUPO","SIZE: "+groupDTO.getChannels());
            Log.e("GRUPO","SIZE: "+groupDTO.getName());
            Log.e("GRUPO","SIZE: "+groupDTO.getChannels());
            groups.add(groupDTO);

        }
        // Empty group for the footer; getItemViewType reports the last flat row as FOOTER_TYPE.
        groups.add(new MenuGroupDTO());

    }

    /**
     * Requires setMenu to have run and the list to reach slot 12; slot 1 must hold a MenuGroupDTO
     * with a non-null name.
     */
    public void setProfileInfo(UserProfile userD, int totaln) {
        this.user = userD;
        this.totaln = totaln;
        MenuGroupDTO userOp = new MenuGroupDTO();
        if (userD != null) {
            userOp = new MenuGroupDTO();
            userOp.setName("User-Edit-Profile");
        } else {
            userOp = new MenuGroupDTO();
            userOp.setName("Register-Info_User");
        }

        // Slot 1 holds the profile entry. A repeat call finds its own entry there and replaces it
        // rather than inserting a second one: for example, [null, A, ...] becomes [null, P, A,
        // ...] the first time, and P is overwritten after that.
        MenuGroupDTO currentData = (MenuGroupDTO) groups.get(1);
        if (currentData.getName().equals("User-Edit-Profile") || currentData.getName().equals("Register-Info_User")) {
            groups.set(1, userOp);
        } else {
            groups.add(1, userOp);
        }
        /*Set  Mis Noticias */
        MenuGroupDTO notices = new MenuGroupDTO();
        notices.setName("Mis Noticias");
        if(userD!=null){
            notices.setIdGroup("us-reg");
        }else{
            notices.setIdGroup("not-reg");
        }
        // Same replace-or-insert rule at slot 4 for the "Mis Noticias" entry, whose idGroup tells
        // registered users from unregistered ones.
        MenuGroupDTO currentNotices = (MenuGroupDTO) groups.get(4);
        if (currentNotices.getName().equals("Mis Noticias")) {
            groups.set(4, notices);
        } else {
            groups.add(4, notices);
        }
         /*Set  Favoritos */
        MenuGroupDTO favorites = new MenuGroupDTO();
        favorites.setName("Favoritos");
        if(userD!=null){
            favorites.setIdGroup("us-fav");
        }else{
            favorites.setIdGroup("not-fav");
        }
        // The same rule again at slot 6 for "Favoritos"; each insert above shifts later entries,
        // so these slot numbers already count the entries added before them.
        MenuGroupDTO currentFav = (MenuGroupDTO) groups.get(6);
        if (currentFav.getName().equals("Favoritos")) {
            groups.set(6, favorites);
        } else {
            groups.add(6, favorites);
        }
        // Divider fix-up after the inserts: a null at slot 12 is dropped and, unless slot 10
        // already holds a null, a null divider is put there.
        if (groups.get(12)==null){
            groups.remove(12);
        }
        if (groups.get(10)!=null){
            groups.add(10,null);
        }
        // A single full refresh, because rows were inserted and replaced at several positions.
        notifyDataSetChanged();
    }

    public void setOnNavigationClickListener(OnNavigationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null placeholders such as the header and dividers are not MenuGroupDTO, so they report no
     * children.
     */
    private List<MenuChildDTO> getChildren(int pos) {
        return getGroup(pos) instanceof MenuGroupDTO ? ((MenuGroupDTO) getGroup(pos)).getChannels() : null;
    }

    @Override
    public Object getGroup(int pos) {
        return groups.get(pos);
    }

    @Override
    public Object getChild(int groupPos, int childPos) {
        List<MenuChildDTO> children = getChildren(groupPos);
        return children != null ? children.get(childPos) : null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }


    @Override
    public int getChildrenCount(int groupPos) {
        List<MenuChildDTO> children = getChildren(groupPos);
        return children != null ? children.size() : 0;
    }



    @Override
    public int getItemViewType(int viewPos) {
        // Order matters. Slots 0 and 1 are checked before the null-group test because slot 0 is a
        // null placeholder, and dividers are checked before the footer.
        IndexedFlat index = toIndex(viewPos);
        if (index.getIndexFlat() == 0) {
            return HEADER_TYPE;
        }
        if (index.getIndexFlat() == 1) {
            return PROFILE_TYPE;
        }
        if (getGroup(index.getIndexGroup())==null ) {
            return GROUP_DIVIDER_TYPE;
        }
        if (index.getIndexFlat() == getItemCount()-1) {
            return FOOTER_TYPE;
        }
        return index.getViewType();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case FOOTER_TYPE:
                holder = new RecyclerView.ViewHolder(inflate(R.layout.layout_navigation_footer, parent)) {};
                break;
            case HEADER_TYPE:
                holder = new RecyclerView.ViewHolder(inflate(R.layout.activity_home_navigation_header, parent)) {
                };
                break;
            case GROUP_DIVIDER_TYPE:
                holder = new RecyclerView.ViewHolder(inflate(R.layout.layout_navigation_divider, parent)) {};
                break;
            case PROFILE_TYPE:
                holder = onCreatePerfilViewHolder(parent, viewType,totaln);
                break;
            case 0:
                holder = setGroupClickListener(onCreateGroupViewHolder(parent, viewType));
                break;
            default:
                holder = onCreateChildViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IndexedFlat index) {
        if (holder instanceof NavigationGroupHolder) {
            onBindViewGroupHolder((NavigationGroupHolder) holder, index.getIndexGroup(), index);
        } else if (holder instanceof NavigationChildHolder) {
            onBindViewChildHolder((NavigationChildHolder) holder, index.getIndexGroup(), index.getIndexChild(), index);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewPos) {
        super.onBindViewHolder(holder, viewPos);

        // Row 1 is always PROFILE_TYPE (see getItemViewType), so the cast holds; it is bound with
        // the latest user and count after the base binding.
        if (viewPos == 1) {
            ((NavigationPerfilHolder) holder).bind(user,totaln);
        }
    }

    private NavigationPerfilHolder onCreatePerfilViewHolder(ViewGroup parent, int viewType,int totaln) {
        final NavigationPerfilHolder holder = new NavigationPerfilHolder(inflate(R.layout.layout_navigation_perfil, parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is built by hand for position 1, the profile slot filled by
                // setProfileInfo.
                IndexedFlat index = new IndexedFlat(1).setViewType(PROFILE_TYPE);
                clickListener.onItemClick(getGroup(1), null, index, user);
            }
        });
        return holder;
    }

    @Override
    public NavigationGroupHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new NavigationGroupHolder(inflate(R.layout.layout_navigation_group, parent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final NavigationChildHolder holder = new NavigationChildHolder(inflate(R.layout.layout_navigation_child, parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is resolved at click time, so the group and child match the current
                // expand state rather than the state when the row was bound.
                IndexedFlat index = toIndex(holder.getAdapterPosition());
                MenuGroupDTO group = (MenuGroupDTO) getGroup(index.getIndexGroup());
                MenuChildDTO child = group.getChannels().get(index.getIndexChild());
                clickListener.onItemClick(group, child, index, user);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewGroupHolder(NavigationGroupHolder holder, int groupPos, IndexedFlat index) {
        MenuGroupDTO group = (MenuGroupDTO) getGroup(groupPos);
        holder.getTitle().setText(Nullable.getString(group.getName()));
        // The arrow shows only for groups with children. Animation is switched off on bind so
        // recycled rows snap to their state, while onGroupClick switches it on before toggling.
        holder.setArrowVisibility(getChildrenCount(groupPos) > 0);
        holder.setArrowRotationX(isExpanded(groupPos));
        holder.setAnimated(false);
    }

    @Override
    public void onBindViewChildHolder(NavigationChildHolder holder, int groupPos, int childPos, IndexedFlat index) {
        MenuChildDTO child = (MenuChildDTO) getChild(groupPos, childPos);
        holder.getTitle().setText(child.getName());
    }

    @Override
    public boolean onGroupClick(NavigationGroupHolder holder, IndexedFlat index) {
        holder.setAnimated(true);
        // When the base class does not handle the click (returns false), the group itself is
        // reported as a selection unless its name is empty; the click is consumed either way.
        if (!super.onGroupClick(holder, index)) {
            MenuGroupDTO group = (MenuGroupDTO) getGroup(index.getIndexGroup());
            if (!Nullable.getString(group.getName()).isEmpty()) {
                clickListener.onItemClick(group, null, index, user);
            }
        }
        return true;
    }
}
