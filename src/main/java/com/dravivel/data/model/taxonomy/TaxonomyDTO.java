/*
 * Represents a serializable taxonomy term with an id, vocabulary, name, color, URL, image,
 * elections data and a query, and prints itself as Gson JSON. The image is kept untyped and
 * reduced to one string when read. Two terms are equal when their ids or their names match.
 */
package com.dravivel.data.model.taxonomy;

import android.util.Log;

import com.dravivel.data.model.notes.ElectionsDTO;
import com.dravivel.data.model.query.QueryDTO;
import com.google.gson.Gson;

import java.io.Serializable;

public class TaxonomyDTO implements Serializable {

  private Integer tid, vocabulary_id;
  private String color, name, url, typeDif;
  /**
   * Kept as Object; getImage works only on its toString form.
   */
  private Object image;
  private ElectionsDTO elections;
  private QueryDTO query;

  public Integer getTid() {
    return tid;
  }

  public void setTid(Integer tid) {
    this.tid = tid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImage() {
    try {
      // For a string form such as {logo=a.png, size=2}, the text after logo= up to the first comma
      // is returned, here a.png; any other string is returned whole.
      if (image.toString().contains("logo")) {
        String url = image.toString();
        url = url.substring(url.indexOf("logo=") + 5);
        return url.substring(0, url.indexOf(","));
      } else {
        return image.toString();
      }
    } catch (Exception e) { // NullPointerException, StringIndexOutOfBoundsException
      return image != null ? image.toString() : null;
    }
  }

  public ElectionsDTO getElections() {
    return elections;
  }

  public void setElections(ElectionsDTO elections) {
    this.elections = elections;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public QueryDTO getQuery() {
    return query;
  }

  public void setQuery(QueryDTO query) {
    this.query = query;
  }

  public Integer getVocabulary_id() {
    return vocabulary_id;
  }

  public void setVocabulary_id(Integer vocabulary_id) {
    this.vocabulary_id = vocabulary_id;
  }

  @Override public String toString() {
    return new Gson().toJson(this);
  }

  @Override public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof TaxonomyDTO) {
      TaxonomyDTO taxonomy = (TaxonomyDTO) obj;
      Log.e("TAXONOMY", "TT: " + taxonomy.tid);
      Log.e("TAXONOMY", "TT: " + taxonomy.name);
      // A matching non-null tid or an equal name is enough on its own. The other term's name is
      // dereferenced, so it must not be null.
      equal = (tid != null && tid.equals(taxonomy.tid)) || taxonomy.name.equals(name);
    }
    return equal;
  }
}
