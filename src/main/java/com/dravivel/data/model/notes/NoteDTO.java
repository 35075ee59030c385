/*
 * Holds one news note as read from JSON, where Gson's @SerializedName binds the four related-note
 * lists, and derives display values from its fields. Image data flows from getMainImages, which
 * picks the gallery list or the single image, into getAllImages, which adds images parsed from
 * HTML. Identity rests on id alone, while hasTheSameContent also compares changed timestamps, and
 * the pair classes in this document build their own comparisons on both.
 */
package com.dravivel.data.model.notes;

import android.util.Log;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.columns.ColumnistDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.HtmlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NoteDTO extends SearchableNoteDTO implements EqualsCallback.ComparableContent {
    /**
     * getRepo returns this value when url contains it, and EXCELSIOR otherwise.
     */
    private final String DINERO_EN_IMAGEN = "dineroenimagen";
    private final String EXCELSIOR = "excelsior";
    /**
     * getMainImages compares type against this exact value; any other type takes the single-image
     * path.
     */
    private final String GALLERY = "galery";
    private Integer id;
    private String title;
    private String summary;
    private String type;
    private AuthorDTO author;
    private TaxonomyDTO taxonomy;
    private ArrayList<TagDTO> tags;
    private Long created;
    private Integer status;
    /**
     * Last-change timestamp with no accessor here; only hasTheSameContent reads it, to tell
     * whether an equal note carries new content.
     */
    private Long changed;
    private String body;
    private NoteImageDTO image;
    private ArrayList<NoteImageDTO> gallery;
    private StylesDTO images;
    private MxmDTO mxm;
    private String url;
    private Integer visits;
    /**
     * The getters below return these same list objects typed as List, not copies.
     */
    @SerializedName("relateds_by_node")
    private ArrayList<NoteDTO> relatedsByNode;
    @SerializedName("relateds_by_interest")
    private ArrayList<NoteDTO> relatedsByInterest;
    @SerializedName("relateds_by_channel")
    private ArrayList<NoteDTO> relatedsByChannel;
    @SerializedName("relateds_by_tag")
    private ArrayList<NoteDTO> relatedsByTag = null;
    private ColumnistDTO columnist;
    private BloggerDTO blogger;
    private boolean nested;
    private String name;
    private Integer uid;
    private List<NoteDTO> items;

    /**
     * Sets only id; every other field starts null, or false for nested, until it is set.
     */
    public NoteDTO(int id) {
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

    public NoteDTO setType(String type) {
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

    public String getBody() {
       // Each call appends to the stored HTML through HtmlUtils.appentPipButtonToHtml with this
       // note's id and leaves the field itself unchanged; a null body comes back as null.
       return body!=null?HtmlUtils.appentPipButtonToHtml(body,id):body;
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

    public NoteDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public List<NoteDTO> getRelatedsByNode() {
        return relatedsByNode;
    }

    public List<NoteDTO> getRelatedsByInterest() {
        return relatedsByInterest;
    }

    public List<NoteDTO> getRelatedsByChannel() {
        return relatedsByChannel;
    }

    public List<NoteDTO> getRelatedsByTag() {
        return relatedsByTag;
    }

    public ArrayList<NoteImageDTO> getGallery() {
        return gallery;
    }

    /**
     * Calls equals on type, so type must be set. A gallery note returns the gallery field itself;
     * any other note gets a new one-element list, which holds an empty NoteImageDTO when image is
     * null.
     */
    public ArrayList<NoteImageDTO> getMainImages() {
        return type.equals(GALLERY)
                ? getGallery()
                : new ArrayList<NoteImageDTO>() {{
            add(getImage() == null ? new NoteImageDTO() : getImage());
        }};
    }

    public ArrayList<NoteImageDTO> getAllImages() {
        ArrayList<NoteImageDTO> mainImages = getMainImages();
        List<NoteImageDTO> imm = HtmlUtils.imagesFromHtml(isMXM()
                ? HtmlUtils.getEventsBody(mxm.getInformation().getEvents(), -1, id)
                : body);
        for (NoteImageDTO dto : imm) {
            Log.e("Contiene imagen", "Imagen: " + dto.getUrl());
            Log.e("IMAGE", "IMM: " + mainImages);
            // A main image with a null URL matches no body image, so a placeholder hides none.
            NoteImageDTO image = ConvertUtils.find(mainImages, dto2 -> dto2.getUrl() != null && dto.getUrl().contains(dto2.getUrl()));
            if (image == null)
                mainImages.add(dto);
        }
        return mainImages;
    }

    /**
     * Prefers the columnist's styled image and, without a columnist, falls back to the note's own
     * StylesDTO image; the result is a fresh NoteImageDTO carrying only that URL.
     */
    public NoteImageDTO getColumnistImage() {
        return new NoteImageDTO().setUrl(getColumnist() != null
                ? getColumnist().getImage().getStyles().getImage()
                : getImagenes().getImage());
    }

    /**
     * Uses the blogger taxonomy image when present, else the main image's URL; blogger and its
     * taxonomy are read unconditionally, so both must be set.
     */
    public NoteImageDTO getBlogImage() {
        return new NoteImageDTO().setUrl(getBlogger().getTaxonomy().getImage() != null
                ? getBlogger().getTaxonomy().getImage()
                : getImage().getUrl());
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

    /**
     * Requires a non-null url; any url lacking the DINERO_EN_IMAGEN marker maps to EXCELSIOR.
     */
    public String getRepo() {
        return !url.contains(DINERO_EN_IMAGEN) ? EXCELSIOR : DINERO_EN_IMAGEN;
    }

    /**
     * A note counts as MXM only with an mxm object whose status is 1, and that choice also
     * switches getAllImages from body to event HTML.
     */
    public boolean isMXM() {
        return mxm != null && mxm.getStatus() == 1;
    }

    public boolean isMXMDeportes() {
        return isMXM() && (mxm.getInformation() != null && mxm.getInformation().getTeams() != null);
    }

    public boolean isNested() {
        return nested;
    }

    public NoteDTO setNested(boolean nested) {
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
    public boolean equals(Object o) {
        // Identity is the id alone, so notes with the same id but different content are equal; id
        // must be non-null on this side. PostListDTO relies on this through contains to drop
        // repeated notes.
        return o instanceof NoteDTO && id.equals(((NoteDTO) o).id);
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        // Needs the same id and equal non-null changed values, so a note without changed always
        // reports new content. Equality is checked first, which keeps the cast to NoteDTO from
        // failing.
        return equals(item) && changed != null && changed.equals(((NoteDTO) item).changed);
    }

    public StylesDTO getImagenes() {
        return images;
    }

    public void setImagenes(StylesDTO images) {
        this.images = images;
    }

    public List<NoteDTO> getItems() {
        return items;
    }

    public void setItems(List<NoteDTO> items) {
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
