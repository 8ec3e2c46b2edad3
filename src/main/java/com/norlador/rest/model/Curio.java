/*
 * Carries fourteen Gson-mapped fields for one Curio: integer ids and counters, plain text, a date
 * string, and several HTML and URL strings, all null until the JSON supplies them. It has no
 * setters, so values come only from deserialization. Ten fields have getters. date, extraHtml,
 * lessonId and loves have none, but like every other field they take part in equals, hashCode and
 * toString, which list the fields in the same order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class Curio  {
  
  
  @SerializedName("id")
  private Integer id = null;
  
  
  @SerializedName("description")
  private String description = null;
  
  
  /**
   * Kept as the raw JSON string. Nothing here parses or checks its format, so equals compares it
   * as an exact string match.
   */
  @SerializedName("date")
  private String date = null;
  
  
  @SerializedName("title")
  private String title = null;
  
  
  /**
   * Boxed Integer fields like this one hold null when the key is absent, so unboxing a getter
   * result into an int throws NullPointerException.
   */
  @SerializedName("number")
  private Integer number = null;
  
  
  @SerializedName("points")
  private Integer points = null;
  
  
  /**
   * Stored as raw markup text; nothing in this class escapes or validates it.
   */
  @SerializedName("extra_html")
  private String extraHtml = null;
  
  
  @SerializedName("track_category_id")
  private Integer trackCategoryId = null;
  
  
  @SerializedName("card_image_url")
  private String cardImageUrl = null;
  
  
  @SerializedName("canonical_url")
  private String canonicalUrl = null;
  
  
  @SerializedName("display_html")
  private String displayHtml = null;
  
  
  @SerializedName("lesson_id")
  private Integer lessonId = null;
  
  
  @SerializedName("scheduling_id")
  private Integer schedulingId = null;
  
  
  @SerializedName("loves")
  private Integer loves = null;
  
  
  public Integer getId() {
    return id;
  }
  
  
  public String getDescription() {
    return description;
  }
  
  
  public String getTitle() {
    return title;
  }
  
  
  public Integer getNumber() {
    return number;
  }
  
  
  public Integer getPoints() {
    return points;
  }

  
  public Integer getTrackCategoryId() {
    return trackCategoryId;
  }
  
  
  public String getCardImageUrl() {
    return cardImageUrl;
  }
  
  
  public String getCanonicalUrl() {
    return canonicalUrl;
  }
  
  
  public String getDisplayHtml() {
    return displayHtml;
  }
  
  
  public Integer getSchedulingId() {
    return schedulingId;
  }


  /**
   * Compares all fourteen fields after the identity and exact-class checks. && stops at the first
   * mismatch, so field order affects only how soon it stops, not the result.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Curio curio = (Curio) o;
    return 
        ObjectUtils.equals(this.id, curio.id) &&
        ObjectUtils.equals(this.description, curio.description) &&
        ObjectUtils.equals(this.date, curio.date) &&
        ObjectUtils.equals(this.title, curio.title) &&
        ObjectUtils.equals(this.number, curio.number) &&
        ObjectUtils.equals(this.points, curio.points) &&
        ObjectUtils.equals(this.extraHtml, curio.extraHtml) &&
        ObjectUtils.equals(this.trackCategoryId, curio.trackCategoryId) &&
        ObjectUtils.equals(this.cardImageUrl, curio.cardImageUrl) &&
        ObjectUtils.equals(this.canonicalUrl, curio.canonicalUrl) &&
        ObjectUtils.equals(this.displayHtml, curio.displayHtml) &&
        ObjectUtils.equals(this.lessonId, curio.lessonId) &&
        ObjectUtils.equals(this.schedulingId, curio.schedulingId) &&
        ObjectUtils.equals(this.loves, curio.loves);
  }

  /**
   * Folds the fourteen fields in declaration order, starting from 1, multiplying the running value
   * by 31 and then adding each field's hash, with null adding 0. Using the same fields as equals
   * keeps equal objects on equal hashes.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {id, description, date, title, number, points, extraHtml, trackCategoryId, cardImageUrl, canonicalUrl, displayHtml, lessonId, schedulingId, loves});
  }
  
  /**
   * Writes one line per field inside a class Curio { } block; a null field prints as the word null
   * through indent.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Curio {\n");
    sb.append("    id: ").append(indent(id)).append("\n");
    sb.append("    description: ").append(indent(description)).append("\n");
    sb.append("    date: ").append(indent(date)).append("\n");
    sb.append("    title: ").append(indent(title)).append("\n");
    sb.append("    number: ").append(indent(number)).append("\n");
    sb.append("    points: ").append(indent(points)).append("\n");
    sb.append("    extraHtml: ").append(indent(extraHtml)).append("\n");
    sb.append("    trackCategoryId: ").append(indent(trackCategoryId)).append("\n");
    sb.append("    cardImageUrl: ").append(indent(cardImageUrl)).append("\n");
    sb.append("    canonicalUrl: ").append(indent(canonicalUrl)).append("\n");
    sb.append("    displayHtml: ").append(indent(displayHtml)).append("\n");
    sb.append("    lessonId: ").append(indent(lessonId)).append("\n");
    sb.append("    schedulingId: ").append(indent(schedulingId)).append("\n");
    sb.append("    loves: ").append(indent(loves)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
