/*
 * Plain holder for the layout, label and icon ids of a toggle view, plus optional appearance,
 * icon, tint, size, margin and title. The three ids are required at construction. Each optional
 * field stays null until it is set, and its has method reports whether a value was given.
 */
package com.lanrarix.library.views.builder;

public class ToggleBuilder {
  private int idLayout;
  private int idLabel;
  private int idIcon;
  /**
   * Null means no text appearance was chosen.
   */
  private Integer idAppearance;
  private Integer icon;
  private Integer tint;
  /**
   * Null leaves the size unset; hasSize reports this.
   */
  private Integer size;
  private Integer margin;
  /**
   * Null, not an empty string, means no title; hasTitle tests only for null.
   */
  private String title;

  public ToggleBuilder(int idLayout, int idLabel, int idIcon) {
    this.idLayout = idLayout;
    this.idLabel = idLabel;
    this.idIcon = idIcon;
  }

  public int getIdLayout() {
    return idLayout;
  }
  public void setIdLayout(int idLayout) {
    this.idLayout = idLayout;
  }

  public int getIdLabel() {
    return idLabel;
  }
  public void setIdLabel(int idLabel) {
    this.idLabel = idLabel;
  }

  public int getIdIcon() {
    return idIcon;
  }
  public void setIdIcon(int idIcon) {
    this.idIcon = idIcon;
  }

  public Integer getIdAppearance() {
    return idAppearance;
  }
  public void setIdAppearance(Integer idAppearance) {
    this.idAppearance = idAppearance;
  }
  public boolean hasAppearance() {
    // True after any setIdAppearance call with a non-null value, including 0.
    return idAppearance != null;
  }

  public Integer getIcon() {
    return icon;
  }
  public void setIcon(Integer icon) {
    this.icon = icon;
  }
  public boolean hasIcon() {
    return icon != null;
  }

  public Integer getTint() {
    return tint;
  }
  public void setTint(Integer tint) {
    this.tint = tint;
  }
  public boolean hasTint() {
    return tint != null;
  }

  public Integer getSize() {
    return size;
  }
  public void setSize(Integer size) {
    this.size = size;
  }
  public boolean hasSize() {
    return size != null;
  }

  public Integer getMargin() {
    return margin;
  }
  public void setMargin(Integer margin) {
    this.margin = margin;
  }
  public boolean hasMargin() {
    return margin != null;
  }

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public boolean hasTitle() {
    return title != null;
  }
}
