/*
 * A plain mutable note record. Every value, including the creation time, is stored as text, except
 * the id and the read value, which are numbers. Each setter stores its argument unchanged, and no
 * method checks or derives anything.
 */
package com.dravivel.data.model.notes;

public class Note {
    /**
     * Boxed, so an unset id reads as null.
     */
    private Integer id;
    private String created;
    private String title;
    private String summary;
    private String image;
    private String section;
    private String url;
    private String body;
    private String color;
    /**
     * Primitive, so it starts at 0 and can never be null, unlike the boxed id.
     */
    private int read;
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer mid) {
        this.id = mid;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String mcreated) {
        this.created = mcreated;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String mimage) {
        this.image = mimage;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String msection) {
        this.section = msection;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String msummary) {
        this.summary = msummary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mtitle) {
        this.title = mtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String murl) {
        this.url = murl;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String mbody) {
        this.body = mbody;
    }
    public String getColor() {
        return color;
    }

    public void setColor(String mColor) {
        this.color = mColor;
    }
    public int getRead() {return read;}
    public void setRead(int mread) {this.read = mread;}
    public String getType() {
        return type;
    }
    public void setType(String mType) {
        this.type = mType;
    }
}
