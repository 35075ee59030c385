/*
 * Collects the video carousels of a TV screen one at a time, in CarouselParams order, so the
 * current count is also the index of the next carousel to fetch. Callers clear the list, then read
 * getKeyword and getType for the next carousel and add its videos, repeating until isComplete.
 * isFirst and isFirstInPage mark where a new page of TV_PAGE_SIZE carousels begins.
 */
package com.dravivel.data.model.tv;

import java.util.ArrayList;
import java.util.List;

public class TVQuery {
  public static final int TV_PAGE_SIZE = 3;

  private final ArrayList<ArrayList<TvDTO>> carousels = new ArrayList<>();

  /**
   * Declaration order matters: entry i describes the carousel added when the count is i, and the
   * first entry has no keyword.
   */
  public enum CarouselParams {
    RELACIONADOS("Relacionadas", null),
    TITULARES_MANANA("Titulares de la mañana", "PL573Obc1zJyMA2L2omrxLJVc8-GHJ-rkE"),
    TITULARES_TARDE("Titulares de la tarde", "PL573Obc1zJyMTt9kHdarznRmMlouMJcA6"),
    TITULARES_NOCHE("Titulares de la noche", "PL573Obc1zJyPAd14tv0Dm8WBS3KwpyXLy"),
    INVESTIGACIONES("Investigaciones Excélsior TV", "PL573Obc1zJyMcq9X-NViziEYkyVsYFA-7"),
    OPINIONES("Opiniones encontradas", "PL573Obc1zJyMOX_952-A1sVQRNf83p9wC"),
    ENTRE_LINEAS("Entre líneas", "PL573Obc1zJyNT_4EYWv-8DGsNcJHm1_Us"),
    PUNTO_Y_COMA("Punto y coma", "PL573Obc1zJyO-LSuqoHLoGoz7jGHJBziE"),
    ADRENALINA("Adrenalina", "PLKNIk8gZeRNIux2bJDt7GvbqxKSAihVo3"),
    DINERO("Dinero", "PLOrFBT-oeZ7jO2TlxxnwOPyodNHysp1p1"),
    ENTREVISTAS("Entrevistas", "PL573Obc1zJyOFTVtNr7n9sdkWjyPDb8Hf"),
    NOTICIAS("Noticias", "PL573Obc1zJyNu2tagIGk9nANyY7_xW_Zr");

    public final String title;
    public final String keyword;

    CarouselParams(String title, String keyword) {
      this.title = title;
      this.keyword = keyword;
    }
  }

  public void clear() {
    carousels.clear();
  }

  public void add(List<TvDTO> carousel) {
    // Stores a copy, so later changes to the caller's list do not alter the stored carousel.
    carousels.add(new ArrayList<>(carousel));
  }

  public ArrayList<ArrayList<TvDTO>> getCarousels() {
    return new ArrayList<>(carousels);
  }

  public int getCount() {
    return carousels.size();
  }

  public boolean isFirst() {
    return getCount() == 0;
  }

  public boolean isFirstInPage() {
    // True at counts 0, 3, 6 and 9, and at 12 once all twelve entries have been added.
    return getCount() % TV_PAGE_SIZE == 0 || isComplete();
  }

  public boolean isComplete() {
    return getCount() == CarouselParams.values().length;
  }

  public String getType() {
    // Counts 8 and 9 are the positions of ADRENALINA and DINERO, so those two carousels get their
    // own type.
    switch (getCount()) {
      case 8:
        return "youtube3-adrenalina";
      case 9:
        return "youtube3-dinero";
      default:
        return "youtube3-excelsior";
    }
  }

  public String getKeyword() {
    // Valid only while isComplete is false; at a count of 12 the index runs past the end of the
    // values array.
    return CarouselParams.values()[getCount()].keyword;
  }
}
