/*
 * Holds the parameters and results of a paged query for columnist or article notes. The type
 * string picks the active list: "columnist" selects columns and any other value selects
 * articulists. getObjects(), setObjects() and getOffset() all follow that choice, so the next
 * request's offset is the size of the active list. getRange(), getTaxonomy() and getLastNotes()
 * build query strings from the stored fields, and getObjects(int) merges both lists with Integer
 * banner slots between notes.
 */
package com.dravivel.data.model.columns;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ColumnQueryDTO implements Serializable {


    /**
     * Next banner index handed out by getObjects(int). It runs from 0 to 8 and wraps, and that
     * method resets it to 0 on each call.
     */
    private int lastBanner=0;

    private int limit=6;
    private  List<NoteDTO> columns;
    private  List<NoteDTO> articulists;
    private Integer lastNote;
    private Long upperRange;
    private Long lowerRange;
    /**
     * Must not be null, since every list switch calls type.equals on it.
     */
    private String type="columnist";
    List<DetailParamsDTO> lastNotes=new ArrayList<>();
    private MenuChildDTO child;
    private String fields="id,title,summary,created,type,url,columnist.uid,columnist.name,columnist.column,columnist.description,columnist.images";
    /**
     * This constructor starts both lists empty and leaves child unset.
     */
    public ColumnQueryDTO(){

        this.columns=new ArrayList<>();
        this.articulists=new ArrayList<>();
        initLowerRange();

    }

    public  ColumnQueryDTO(MenuChildDTO child){
        this.child=child;
        this.columns =new ArrayList<>();
        this.articulists =new ArrayList<>();
        initLowerRange();

    }


    /**
     * Sets lowerRange to one year ago, in epoch seconds. upperRange has no default, so getRange()
     * stays null until upperRange is set.
     */
    private void initLowerRange(){
        Calendar lastYear = Calendar.getInstance();

        lastYear.add(Calendar.YEAR,-1);

        this.lowerRange = lastYear.getTimeInMillis()/1000;

    }

    public MenuChildDTO getChild() {
        return child;
    }

    public void setChild(MenuChildDTO child) {
        this.child = child;
    }

    public List<NoteDTO> getColumns() {
        return columns;
    }

    public void setColumns(List<NoteDTO> columns) {
        this.columns = columns;
    }

    public List<NoteDTO> getObjects(){
        if(type.equals("columnist")){
          return   columns;
        }else {
            return   articulists;
        }
    }

    public void setObjects(List<NoteDTO> objects){
        if(type.equals("columnist")){
            columns =objects;
        }else {
            articulists=objects;
        }

    }




    public int getOffset(){


        if(this.type.equals("columnist")){
            return  this.columns.size();
        }else {
            return  this.articulists.size();
        }



    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * bannerRate must not be zero, or the modulo throws. A banner follows index i when
     * (i-2)%bannerRate is 0 or i is 2; with rate 4 that is after indexes 2, 6 and 10. Articulists
     * follow columns, with the index restarting and the banner counter carried over.
     */
    public List<Object> getObjects(int bannerRate) {


        lastBanner =0;


        List<Object> objects=new ArrayList<>();

        for (int i = 0; i < columns.size(); i++) {
            objects.add(columns.get(i));

            if((i-2)%bannerRate==0||i==2) {
                if(lastBanner ==9){
                    lastBanner =0;
                }
                objects.add(lastBanner);
                lastBanner++;
            }

        }



        for (int i = 0; i < articulists.size(); i++) {
            objects.add(articulists.get(i));

            if((i-2)%bannerRate==0 || i==2) {
                if(lastBanner ==9){
                    lastBanner =0;
                }
                objects.add(lastBanner);
                lastBanner++;
            }

        }

        // Fewer than three objects in all still get one banner at the end, so two empty lists give
        // [0].
        if(objects.size()<3){
            objects.add(lastBanner);
            lastBanner++;
        }
        return objects;
    }

    public Integer getTid() {
        if(child!=null){
            return  child.getTid();
        }else {
            return  null;
        }
    }

    /**
     * Yields "taxonomy.tid:" followed by the child's tid, or null when there is no child.
     */
    public String getTaxonomy() {

        if(child!=null){
            return "taxonomy.tid:"+child.getTid();
        }else {
            return null;
        }
    }

    public Integer getLastNote() {
        return lastNote;
    }

    public void setLastNote(Integer lastNote) {
        this.lastNote = lastNote;
    }

    public Long getUpperRange() {
        return upperRange;
    }

    public void setUpperRange(Long upperRange) {
        this.upperRange = upperRange;
    }

    public Long getLowerRange() {
        return lowerRange;
    }

    public void setLowerRange(Long lowerRange) {
        this.lowerRange = lowerRange;
    }

    public String getRange(){
        if(lowerRange!=null&&upperRange!=null) {
            return "created|" + lowerRange + "|" + upperRange;
        }else{
            return null;
        }
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<NoteDTO> getArticulists() {
        return articulists;
    }

    public void setArticulists(List<NoteDTO> articulists) {
        this.articulists = articulists;
    }
    /**
     * Details of type "blog" add getId(), others add getUid(), and null details are skipped. For
     * example, lastNote 5, a blog with id 10 and another detail with uid 7 give "0,5,10,7".
     */
    public  String getLastNotes(){

        String notes="0";

        if(lastNote!=null){
            notes="0,"+lastNote;

        }
        for (int i = 0; i < lastNotes.size(); i++) {
            if(lastNotes.get(i).getDetail()!=null) {
                if (lastNotes.get(i).getDetail().getType().equals("blog")) {
                    notes += "," + lastNotes.get(i).getDetail().getId();
                } else {
                    notes += "," + lastNotes.get(i).getDetail().getUid();
                }
            }
        }

        return  notes;
    }

    public void setLastNotes(List<DetailParamsDTO> lastNotes) {
        this.lastNotes = lastNotes;
    }
}
