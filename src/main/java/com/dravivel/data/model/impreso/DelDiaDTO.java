/*
 * Models one entry read from JSON: seven flip sections, each a FlipImpresoDTO, plus an id, two
 * date strings, a type, a title and a created value. Nothing in the class writes the fields; Gson
 * fills them through the SerializedName keys, and only getters are exposed. Java serialization
 * reaches the nested sections because FlipImpresoDTO is Serializable too.
 */
package com.dravivel.data.model.impreso;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DelDiaDTO implements Serializable {

    /**
     * Hyphenated JSON keys such as flip-dinero cannot be Java field names, so each is mapped
     * explicitly; a missing key leaves its field null.
     */
    @SerializedName("flip-adrenalina")
    private FlipImpresoDTO flipAdrenalina;
    @SerializedName("flip-comunidad")
    private FlipImpresoDTO flipComunidad;
    @SerializedName("flip-dinero")
    private FlipImpresoDTO flipDinero;
    @SerializedName("flip-expresiones")
    private FlipImpresoDTO flipExpresiones;
    @SerializedName("flip-funcion")
    private FlipImpresoDTO flipFuncion;
    @SerializedName("flip-global")
    private FlipImpresoDTO flipGlobal;
    @SerializedName("flip-nacional")
    private FlipImpresoDTO flipNacional;
    @SerializedName("id")
    private String id;
    @SerializedName("date")
    private String date;
    @SerializedName("date2")
    private String date2;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    /**
     * A boxed Long rather than a long, so an absent created key stays null instead of becoming
     * zero.
     */
    @SerializedName("created")
    private Long created;

    public FlipImpresoDTO getFlipAdrenalina() {
        return flipAdrenalina;
    }

    public FlipImpresoDTO getFlipComunidad() {
        return flipComunidad;
    }

    public FlipImpresoDTO getFlipDinero() {
        return flipDinero;
    }

    public FlipImpresoDTO getFlipExpresiones() {
        return flipExpresiones;
    }

    public FlipImpresoDTO getFlipFuncion() {
        return flipFuncion;
    }

    public FlipImpresoDTO getFlipGlobal() {
        return flipGlobal;
    }

    public FlipImpresoDTO getFlipNacional() {
        return flipNacional;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDate2() {
        return date2;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the flip sections print through
        // FlipImpresoDTO's own toString, and null fields appear as null.
        return "DelDiaDTO{" +
                "flipAdrenalina=" + flipAdrenalina +
                ", flipComunidad=" + flipComunidad +
                ", flipDinero=" + flipDinero +
                ", flipExpresiones=" + flipExpresiones +
                ", flipFuncion=" + flipFuncion +
                ", flipGlobal=" + flipGlobal +
                ", flipNacional=" + flipNacional +
                ", id='" + id + '\'' +
                ", date='" + date + '\'' +
                ", date2='" + date2 + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", created=" + created +
                '}';
    }
}
