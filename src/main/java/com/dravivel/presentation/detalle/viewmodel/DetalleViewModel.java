/*
 * Maintains the ordered list of note pages a detail pager shows, plus an app bar state for each
 * page. loadNote creates the holders and seeds the list once. The append, remove and move methods
 * edit the last posted list and repost it through postNotes, which re-inserts banner entries and
 * rebuilds fragmentStatus to match. getNextNote extends the list after a page, choosing an opinion
 * column, a blog post or a related note by the page's type, each fetched asynchronously. error and
 * loader report failures and progress.
 */
package com.dravivel.presentation.detalle.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.commons.presentation.toolbar.AppBarStatus;
import com.dravivel.data.model.columns.ColumnQueryDTO;
import com.dravivel.data.model.detalle.Status;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.DetailType;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.repository.notes.NotesRepository;
import com.dravivel.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetalleViewModel extends ViewModel {
    /**
     * Holds the list as posted, banner entries included; the editing methods read it back, change
     * it and post it again.
     */
    private MutableLiveData<List<DetailParamsDTO>> notes;
    private MutableLiveData<Boolean> loader;
    private SingleLiveEvent<Throwable> error;

    /**
     * One Status per posted entry, in the same order, matched to entries by id so that state
     * carries over across reposts.
     */
    private List<Status> fragmentStatus;

    private final NotesRepository repository;
    /**
     * Shared by all getNextNote calls; once the articulist fallback sets its type, that type stays
     * for later queries.
     */
    ColumnQueryDTO queryDTO = new ColumnQueryDTO();
    /**
     * Set after the columnist query came back empty and was retried with articulists, which limits
     * the retry to one.
     */
    private boolean articulistFallback;

    @Inject
    public DetalleViewModel(NotesRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<DetailParamsDTO>> loadNote(DetailParamsDTO params) {
        // Only the first call seeds the list; later calls ignore their params and return the same
        // holder.
        if (notes == null) {
            notes = new MutableLiveData<>();
            error = new SingleLiveEvent<>();
            loader = new MutableLiveData<>();
            fragmentStatus = new ArrayList<>();
            appendNote(params, 0);
        }
        return notes;
    }

    public void appendNote(DetailParamsDTO note, int position) {
        List<DetailParamsDTO> params = (notes.getValue() == null) ? new ArrayList<>() : notes.getValue();
        // A note that carries its detail is inserted at once. Otherwise it is fetched by repo and
        // id and inserted at the same position in the callback, and a failure posts to error
        // without inserting.
        if (note.getDetail() != null) {
            params.add(position, note);
            postNotes(params);
        } else {
            loader.postValue(true);
            repository.getNote(note.getRepo(), note.getId(), result -> {
                if (result.isSuccessfull()) {
                    NoteDTO n = result.getData().get(0);
                    params.add(position, new DetailParamsDTO(n));
                    // The fetched note comes wrapped in new params, so the child of the requested
                    // note is copied over.
                    params.get(position).setChild(note.getChild());
                    postNotes(params);
                } else {
                    error.postValue(result.getError());
                }
                loader.postValue(false);
            });
        }
    }

    public void appendRelated(DetailParamsDTO note, int position) {
        List<DetailParamsDTO> params = (notes.getValue() == null) ? new ArrayList<>() : notes.getValue();
        // Marks the entry just before the insertion point as having its successor, so getNextNote
        // will not fetch another one after it; position 0 has no predecessor to mark.
        if (position - 1 >= 0 && params.size() > 0) {
            DetailParamsDTO firstNote = params.get(position - 1);
            firstNote.setNextAdded(true);
            params.set(position - 1, firstNote);
        }
        if (note.getDetail() != null) {
            params.add(position, note);
            postNotes(params);
        } else {
            loader.postValue(true);
            repository.getNote(note.getRepo(), note.getId(), result -> {
                if (result.isSuccessfull()) {
                    NoteDTO n = result.getData().get(0);
                    params.add(position, new DetailParamsDTO(n));
                }
                postNotes(params);
                loader.postValue(false);
            });
        }
    }

    public void appendNoteMetadata(DetailParamsDTO note, int position) {
        List<DetailParamsDTO> params = (notes.getValue() == null) ? new ArrayList<>() : notes.getValue();
        // Inserted as given, with no fetch.
        params.add(position, note);
        postNotes(params);
    }

    public void removeNote(DetailParamsDTO note) {
        List<DetailParamsDTO> params = notes.getValue();
        if (params != null) {
            // Removes the first entry equal to the given note; if none matches, the same list is
            // reposted.
            params.remove(note);
            postNotes(params);
        }
    }

    public void moveElement(int oldPosition, int newPosition) {
        List<DetailParamsDTO> params = notes.getValue();
        if (params != null) {
            // Example: [A, B, C] with move(0, 2) removes A to get [B, C], then adds it at 2 to get
            // [B, C, A]. Positions index the posted list, banners included.
            params.add(newPosition, params.remove(oldPosition));
            postNotes(params);
        }
    }

    public void getNextNote(int position, int localPosition) {
        // position indexes the posted list. Setting nextAdded lets only the first call for a page
        // go ahead.
        DetailParamsDTO note = (notes.getValue() != null && notes.getValue().size() > 0) ? notes.getValue().get(position) : null;
        if (note != null && !note.isNextAdded()) {
            List<DetailParamsDTO> params = notes.getValue();
            note.setNextAdded(true);
            params.set(position, note);
            // Opinion types ask for one column following this note, restricted by the first page's
            // child and by every note already listed.
            if (note.getType().equals("blog") || note.getType().equals("columnist") || note.getType().equals("articulist")) {
                queryDTO.setLimit(1);
                queryDTO.setLastNote(note.getId());
                queryDTO.setFields("id,type,created,url,columnist.uid");
                queryDTO.setChild(notes.getValue().get(0).getChild());
                queryDTO.setLastNotes(params);
                repository.getOpinionColumns(queryDTO, result -> {
                    if (result.isSuccessfull() && result.getData() != null && result.getData().size() > 0) {
                        params.add(localPosition, new DetailParamsDTO(result.getData().get(0)));
                        postNotes(params);
                    } else {
                        // No more columnist notes: retry the query with articulists
                        if (note.getType().equals("columnist") && !articulistFallback) {
                            queryDTO.setType("articulist");
                            articulistFallback = true;
                            // Cleared so that the retry passes the nextAdded check above; the
                            // articulistFallback flag stops a second retry.
                            note.setNextAdded(false);
                            loader.postValue(false);
                            getNextNote(position, localPosition);
                        }
                    }
                    // Runs on every outcome, including after the retry has been started.
                    loader.postValue(false);
                });
            } else if (note.getType().equals("post")) {
                // A post page asks for one more post, with a wide field list so the new page can
                // render without another fetch.
                PostListDTO query = new PostListDTO();
                query.setLimit(1);
                query.setChild(notes.getValue().get(0).getChild());
                query.setBlogId(params);
                query.setFields("id,title,type,url,created,summary,blogger,taxonomy,author,columnist,tags.name,body,image.url,gallery,mxm,relateds_by_interest.id,relateds_by_interest.title,relateds_by_interest.created,relateds_by_interest.url,relateds_by_interest.taxonomy.name,relateds_by_interest.taxonomy.color,relateds_by_node.id,relateds_by_node.title,relateds_by_node.created,relateds_by_node.url,relateds_by_node.image.styles,relateds_by_node.taxonomy.name,relateds_by_node.taxonomy.color,relateds_by_channel.id,relateds_by_channel.title,relateds_by_channel.created,relateds_by_channel.url,relateds_by_channel.image.styles,relateds_by_channel.taxonomy.name,relateds_by_channel.taxonomy.color,relateds_by_channel.author");
                repository.getBlogs(query, result -> {
                    if (result.isSuccessfull() && result.getData().getData().size() > 0) {
                        params.add(localPosition, new DetailParamsDTO(result.getData().getData().get(0)));
                        postNotes(params);
                    }
                    loader.postValue(false);
                });
            } else {
                // Any other type fetches related notes and appends the first one not yet in the
                // list; this branch never sets loader.
                repository.getRelated(note.getRepo(), note.getId(), result -> {
                    if (result.isSuccessfull() && result.getData() != null) {
                        List<NoteDTO> relatedsByChannel = result.getData().get(0).getRelatedsByChannel();
                        // A missing channel list is treated as empty so that tag-based related
                        // notes can still be added to it.
                        if (relatedsByChannel == null) relatedsByChannel = new ArrayList<>();
                        List<NoteDTO> relatedsByTag = result.getData().get(0).getRelatedsByTag();
                        if(relatedsByTag != null) {
                            relatedsByChannel.addAll(relatedsByTag);
                        }
                        // Keep only related notes that are not already shown
                        List<Integer> ids = ConvertUtils.convertAll(relatedsByChannel, NOTE_ID_PROJECTION);
                        // Example: related ids [5, 8, 9] and listed ids [8, 12] leave [5, 9], so
                        // note 5 is appended.
                        ids.removeAll(ConvertUtils.convertAll(notes.getValue(), DETAIL_ID_PROJECTION));
                        if (ids.size() > 0) {
                            NoteDTO note1 = ConvertUtils.find(relatedsByChannel, n -> n.getId().equals(ids.get(0)));
                            if (note1 != null) {
                                // The new entry carries only id, type and the source repo, so
                                // appendRelated fetches its detail.
                                DetailParamsDTO detailParamsDTO = new DetailParamsDTO(note1.getId().intValue(), note1.getType()).setRepo(note.getRepo());
                                appendRelated(detailParamsDTO, localPosition);
                            }
                        }
                    }
                });
            }
        }
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public List<Status> getFragmentStatus() {
        return this.fragmentStatus;
    }

    // Inserts a banner entry at every sixth position and drops banners already in the list
    public List<DetailParamsDTO> addBanners(List<DetailParamsDTO> params) {
        // Example: seven plain entries at indices 0 to 6 yield 0 to 4, a banner with id -5, then 5
        // and 6. Because i also counts banners already in the input, reposting a list with its
        // banners puts them back in the same places.
        List<DetailParamsDTO> paramsWithBanners = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            // The banner id is -i, which is always negative since i is at least 5, and postNotes
            // relies on that sign. setLast is true only when the banner falls at the final index.
            if (i % 6 == 5) {
                paramsWithBanners.add(new DetailParamsDTO(-i, DetailType.BANNER).setLast(i == params.size() - 1));
            }
            if (!params.get(i).getParamType().equals(DetailType.BANNER)) {
                paramsWithBanners.add(params.get(i));
            }
        }
        return paramsWithBanners;
    }

    private static final ConvertUtils.Function<DetailParamsDTO, Integer> DETAIL_ID_PROJECTION = DetailParamsDTO::getId;
    private static final ConvertUtils.Function<NoteDTO, Integer> NOTE_ID_PROJECTION = NoteDTO::getId;

    private void postNotes(List<DetailParamsDTO> notes) {
        List<Status> fragmentStatus = new ArrayList<>();
        // Banners are added once here, and the same list is posted, so the status list lines up
        // with the posted list.
        List<DetailParamsDTO> listWithBanners = addBanners(notes);
        for (DetailParamsDTO note : listWithBanners) {
            // An entry keeps its previous Status when its id matches one. New pages start
            // COLLAPSED, and banners, having negative ids, start with NONE.
            Status fs = ConvertUtils.find(this.fragmentStatus, f -> f.getId().intValue() == note.getId());
            if (fs == null) {
                fs = new Status(note.getId(), note.getId() < 0 ? AppBarStatus.NONE : AppBarStatus.COLLAPSED);
            }
            fragmentStatus.add(fs);
        }
        // Replaced before the post, so a reader of getFragmentStatus already sees the layout of
        // the list being posted.
        this.fragmentStatus = fragmentStatus;
        this.notes.postValue(listWithBanners);
    }

    public void updateAppBarStatus(Integer id, AppBarStatus appBarStatus) {
        // Replaces the Status of the first entry with this id; an unknown id changes nothing.
        // loadNote must have run so that the list exists.
        for (int i = 0; i < fragmentStatus.size(); i++) {
            if (fragmentStatus.get(i).getId().equals(id)) {
                fragmentStatus.remove(i);
                fragmentStatus.add(i, new Status(id, appBarStatus));
                break;
            }
        }
    }
}
