/*
 * Parameters for opening one detail view: the content id, the repository and the type, plus
 * optional carried data such as the note itself or the menu entry it came from. The constructors
 * set the id and the kind. Repo and type start at fixed defaults unless a note supplies them. The
 * string form is the id alone.
 */
package com.dravivel.data.model.notes;

import com.dravivel.data.model.menu.child.MenuChildDTO;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class DetailParamsDTO implements Serializable {

    private int id;
    private String repo = "excelsior";
    private String type = "article";
    private DetailType paramType;
    private NoteDTO detail;
    private MenuChildDTO child;
    private boolean nextAdded;
    private boolean isLast;

    public DetailParamsDTO(int id) {
        this.id = id;
        paramType = DetailType.NOTE;
    }

    /**
     * For columnist or articulist notes, the id is taken from the first nested item instead of the
     * note, so such notes need a non-empty item list. The type is copied only when it is non-null
     * and otherwise stays "article", while the repo is copied as returned.
     */
    public DetailParamsDTO(@Nonnull NoteDTO detail) {
        if ("columnist".equals(detail.getType()) || "articulist".equals(detail.getType())){
            this.id = ((NoteDTO) detail.getItems().get(0)).getId();
        } else
            this.id = detail.getId();
        this.detail = detail;
        paramType = DetailType.NOTE;
        if (detail.getType() != null)
            type = detail.getType();
        repo = detail.getRepo();
    }

    public DetailParamsDTO(int id, String type) {
        this.id = id;
        paramType = DetailType.NOTE;
        this.type = type;
    }

    /**
     * This is the only constructor that can set a kind other than NOTE, such as BANNER.
     */
    public DetailParamsDTO(int id, DetailType paramType) {
        this.id = id;
        this.paramType = paramType;
    }

    public int getId() {
        return id;
    }

    public NoteDTO getDetail() { return detail; }

    public String getRepo() {
        return repo;
    }

    public String getType() {
        return type;
    }

    public DetailType getParamType() {
        return paramType;
    }

    public DetailParamsDTO setId(int id) {
        this.id = id;
        return this;
    }

    public DetailParamsDTO setRepo(String repo) {
        this.repo = repo;
        return this;
    }

    public DetailParamsDTO setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isNextAdded() {
        return nextAdded;
    }

    public void setNextAdded(boolean nextAdded) {
        this.nextAdded = nextAdded;
    }

    /**
     * Returns this so it can be chained, unlike setNextAdded.
     */
    public DetailParamsDTO setLast(boolean last) {
        isLast = last;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    public MenuChildDTO getChild() {
        return child;
    }

    public void setChild(MenuChildDTO child) {
        this.child = child;
    }
}
