/*
 * A news note as delivered by the search backend, with its text, media, authorship, nested items
 * and optional live-event data. Several getters derive their values instead of returning a field.
 * The body gains extra markup on each read. The image lists are assembled from the gallery, the
 * main image and images found in the html. The repository is chosen from the url. Identity rests
 * on the id, and content sameness also on the changed stamp, which is what the comparable-content
 * callback uses to tell an unchanged item from an edited one.
 */
package com.dravivel.data.model.notes;

import android.util.Log;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.columns.ColumnistDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class ExistNoteDTO extends SearchableNoteDTO implements EqualsCallback.ComparableContent {
    private Integer id;
    private String title;
    private String summary;
    private String type;
    private AuthorDTO author;
    private TaxonomyDTO taxonomy;
    private ArrayList<TagDTO> tags;
    private Long created;
    private Long changed;
    private String body;
    private NoteImageDTO image;
    private MxmDTO mxm;
    private String url;
    private Integer visits;
    private Integer status;
    private ArrayList<NoteImageDTO> gallery;
    private ColumnistDTO columnist;
    private List<ExistNoteDTO> items;
    private Integer uid;
    private BloggerDTO blogger;
    private StylesDTO images;
    private boolean nested;
    private String name;

    /**
     * Literals matched against the url and the type. The type must equal GALLERY exactly for
     * getMainImages to use the gallery list.
     */
    private final String DINERO_EN_IMAGEN = "dineroenimagen";
    private final String EXCELSIOR = "excelsior";
    private final String GALLERY = "galery";

    public ExistNoteDTO(int id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getType() {
        return type;
    }
    public ExistNoteDTO setType(String type) {
        this.type = type;
        return this;
    }
    public AuthorDTO getAuthor() {
        return author;
    }
    public void setAuthor(AuthorDTO author) {
        this.author = author;
    }
    public TaxonomyDTO getTaxonomy() {
        return taxonomy;
    }
    public void setTaxonomy(TaxonomyDTO taxonomy) {
        this.taxonomy = taxonomy;
    }
    public ArrayList<TagDTO> getTags() {
        return tags;
    }

    public void setTags(ArrayList<TagDTO> tags) {
        this.tags = tags;
    }
    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The stored body is never changed. Each read returns it with a button appended through
     * HtmlUtils using this id, so repeated reads do not stack buttons. A null body is returned as
     * null.
     */
    public String getBody() {
        return body != null ? HtmlUtils.appentPipButtonToHtml(body, id) : body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public NoteImageDTO getImage() {
        return image;
    }

    public void setImage(NoteImageDTO image) {
        this.image = image;
    }

    public MxmDTO getMxm() {
        return mxm;
    }

    public void setMxm(MxmDTO mxm) {
        this.mxm = mxm;
    }

    public String getUrl() {
        return url;
    }
    public ExistNoteDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public Integer getVisits() {
        return visits;
    }
    public void setVisits(Integer visits) {
        this.visits = visits;
    }
    public ArrayList<NoteImageDTO> getGallery() {
        return gallery;
    }
    /**
     * A gallery note returns the gallery list itself, so changes made by callers reach this note.
     * Any other type gets a new single-element list holding the main image, or an empty image when
     * there is none. A null type throws.
     */
    public ArrayList<NoteImageDTO> getMainImages() {
        return type.equals(GALLERY) ?
                getGallery() :
                new ArrayList<NoteImageDTO>() {{
                    add(getImage() == null ? new NoteImageDTO() : getImage());
                }};
    }

    /**
     * Adds images found in the html, from the events when this is an mxm note, unless one contains
     * the url of an image already present. An image with a null url matches nothing. For a gallery
     * type, this mutates the gallery list itself.
     */
    public ArrayList<NoteImageDTO> getAllImages() {
        ArrayList<NoteImageDTO> mainImages = getMainImages();
        // Live-event notes take their html from the events instead of the body.
        String html = isMXM() ? HtmlUtils.getEventsBody(mxm.getInformation().getEvents(), -1, id) : body;
        for (NoteImageDTO imm : HtmlUtils.imagesFromHtml(html)) {
            Log.e("Contiene imagen", "Imagen: " + imm.getUrl());
            Log.e("IMAGE", "IMM: "+mainImages);
            // Matching is by substring. For example, a found url .../a.jpg?w=600 contains the
            // existing .../a.jpg, so it counts as already present and is not added.
            NoteImageDTO finded = (NoteImageDTO) ConvertUtils.find(mainImages, image -> image.getUrl() != null && imm.getUrl().contains(image.getUrl()));

            if (finded == null)
                mainImages.add(imm);
        }
        return mainImages;
    }

    public NoteImageDTO getColumnistImage() {
        // Uses the columnist's styled image when a columnist is set, and the note's own styles
        // otherwise. Either path throws if the chosen object or its nested image parts are
        // missing.
        return new NoteImageDTO().setUrl(getColumnist() != null? getColumnist().getImage().getStyles().getImage() : getImagenes().getImage());
    }

    public NoteImageDTO getBlogImage() {
        // Prefers the blogger taxonomy image and falls back to the main image url. The blogger and
        // its taxonomy must be present.
        return new NoteImageDTO().setUrl(getBlogger().getTaxonomy().getImage() != null? getBlogger().getTaxonomy().getImage() : getImage().getUrl());
    }

    public ColumnistDTO getColumnist() {
        return columnist;
    }

    public void setColumnist(ColumnistDTO columnist) {
        this.columnist = columnist;
    }

    public BloggerDTO getBlogger() {
        return blogger;
    }

    public void setBlogger(BloggerDTO blogger) {
        this.blogger = blogger;
    }

    public String getRepo() {
        // Any url containing the dineroenimagen literal maps to that repository, and every other
        // url maps to excelsior. A null url throws.
        return !url.contains(DINERO_EN_IMAGEN) ? EXCELSIOR : DINERO_EN_IMAGEN;
    }
    public boolean isMXM() {
        // Live-event data counts only when its status is exactly 1.
        return mxm != null && (mxm.getStatus() == 1);
    }
    public boolean isMXMDeportes() {
        // A sports live event is one whose information lists teams.
        return isMXM() && mxm.getInformation() != null && mxm.getInformation().getTeams() != null;
    }

    public boolean isNested() {
        return nested;
    }

    public ExistNoteDTO setNested(boolean nested) {
        this.nested = nested;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only the id, so two versions of the same note are equal. A null id on this
        // note throws during comparison.
        return obj instanceof ExistNoteDTO && id.equals(((ExistNoteDTO)obj).id);
    }

    @Override
    public boolean hasTheSameContent(Object other) {
        // Requires equal ids and equal non-null changed stamps. A note without a changed stamp
        // never matches, so it is always treated as edited.
        return equals(other) && changed != null && changed.equals(((ExistNoteDTO)other).changed);
    }

    public StylesDTO getImagenes() {
        return images;
    }
    public void setImagenes(StylesDTO images) {
        this.images = images;
    }

    public List<ExistNoteDTO> getItems() {
        return items;
    }

    public void setItems(List<ExistNoteDTO> items) {
        this.items = items;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
