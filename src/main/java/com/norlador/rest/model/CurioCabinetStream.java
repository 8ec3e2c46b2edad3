/*
 * Describes one stream entry that Gson reads from JSON: a slug, a name, two descriptions, three
 * URLs and a nullable Boolean flag. Only slug, name, shortDescription and imageUrl have getters.
 * The other four fields are read here only by equals, hashCode and toString, which cover all eight
 * fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class CurioCabinetStream  {
  
  
  @SerializedName("slug")
  private String slug = null;
  
  
  @SerializedName("name")
  private String name = null;
  
  
  @SerializedName("short_description")
  private String shortDescription = null;
  
  
  @SerializedName("long_description")
  private String longDescription = null;
  
  
  @SerializedName("icon_url")
  private String iconUrl = null;
  
  
  @SerializedName("image_url")
  private String imageUrl = null;
  
  
  @SerializedName("banner_url")
  private String bannerUrl = null;
  
  
  /**
   * A boxed Boolean has three states: true, false, or null when the key is absent; toString prints
   * the last as null.
   */
  @SerializedName("puzzle_stream")
  private Boolean puzzleStream = null;
  
  
  public String getSlug() {
    return slug;
  }
  
  
  public String getName() {
    return name;
  }
  
  
  public String getShortDescription() {
    return shortDescription;
  }
  
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Equality needs the same runtime class and all eight fields equal through null-safe
   * ObjectUtils.equals, so two streams with the same slug but different names are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurioCabinetStream curioCabinetStream = (CurioCabinetStream) o;
    return 
        ObjectUtils.equals(this.slug, curioCabinetStream.slug) &&
        ObjectUtils.equals(this.name, curioCabinetStream.name) &&
        ObjectUtils.equals(this.shortDescription, curioCabinetStream.shortDescription) &&
        ObjectUtils.equals(this.longDescription, curioCabinetStream.longDescription) &&
        ObjectUtils.equals(this.iconUrl, curioCabinetStream.iconUrl) &&
        ObjectUtils.equals(this.imageUrl, curioCabinetStream.imageUrl) &&
        ObjectUtils.equals(this.bannerUrl, curioCabinetStream.bannerUrl) &&
        ObjectUtils.equals(this.puzzleStream, curioCabinetStream.puzzleStream);
  }

  /**
   * Uses the same eight fields as equals, as the hashCode contract requires, folded as hash * 31 +
   * field hash starting from 1.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {slug, name, shortDescription, longDescription, iconUrl, imageUrl, bannerUrl, puzzleStream});
  }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurioCabinetStream {\n");
    sb.append("    slug: ").append(indent(slug)).append("\n");
    sb.append("    name: ").append(indent(name)).append("\n");
    sb.append("    shortDescription: ").append(indent(shortDescription)).append("\n");
    sb.append("    longDescription: ").append(indent(longDescription)).append("\n");
    sb.append("    iconUrl: ").append(indent(iconUrl)).append("\n");
    sb.append("    imageUrl: ").append(indent(imageUrl)).append("\n");
    sb.append("    bannerUrl: ").append(indent(bannerUrl)).append("\n");
    sb.append("    puzzleStream: ").append(indent(puzzleStream)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Given the two-line text "a", newline, "b", this yields "a", newline, four spaces, "b". The
    // first line is left alone because the caller has already placed it after a label.
    return o.toString().replace("\n", "\n    ");
  }
}
