/*
 * Mutable holder for three text values of an election view: the general situation, a vote value
 * and a map. Each is read and written through plain accessors that perform no checks.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class ElectionsDTO implements Serializable {

    private String generalSituation;
    private String voteIn;
    private String map;

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getGeneralSituation() {
        return generalSituation;
    }

    public void setGeneralSituation(String generalSituation) {
        this.generalSituation = generalSituation;
    }

    public String getVoteIn() {
        return voteIn;
    }

    public void setVoteIn(String voteIn) {
        this.voteIn = voteIn;
    }
}
