/*
 * Models one JSON response that Gson fills: ten lists under the snake_case keys in the
 * annotations, a nested content_list object and a meta object. The lists start as empty
 * ArrayLists. When Gson builds the object through the implicit no-argument constructor, a key
 * missing from the JSON therefore leaves an empty list rather than null, while contentList and
 * meta stay null unless sent. Getters hand out the same list instances the object holds, so a
 * caller's changes show up in equals, hashCode and toString. All twelve fields take part in those
 * three methods in one fixed order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentResponse  {
  
  @SerializedName("lessons")
  private List<Lesson> lessons = new ArrayList<Lesson>();
  
  @SerializedName("series")
  private List<Series> series = new ArrayList<Series>();
  
  @SerializedName("authors")
  private List<Author> authors = new ArrayList<Author>();
  
  /**
   * No getter exists for introResources or for the four connection lists below it; they still
   * count in equals, hashCode and toString.
   */
  @SerializedName("intro_resources")
  private List<Resource> introResources = new ArrayList<Resource>();
  
  @SerializedName("curios")
  private List<Curio> curios = new ArrayList<Curio>();
  
  @SerializedName("puzzles")
  private List<Puzzle> puzzles = new ArrayList<Puzzle>();
  
  @SerializedName("lesson_connections")
  private List<LessonConnection> lessonConnections = new ArrayList<LessonConnection>();
  
  /**
   * Three keys, series_connections, curio_connections and puzzle_connections, share the Connection
   * element type, so only the field an element sits in tells which key it came from.
   */
  @SerializedName("series_connections")
  private List<Connection> seriesConnections = new ArrayList<Connection>();
  
  @SerializedName("curio_connections")
  private List<Connection> curioConnections = new ArrayList<Connection>();
  
  @SerializedName("puzzle_connections")
  private List<Connection> puzzleConnections = new ArrayList<Connection>();
  
  /**
   * A single object, not a list, with no initializer, so it stays null when the key is absent.
   */
  @SerializedName("content_list")
  private ContentResponseContentList contentList = null;
  
  @SerializedName("meta")
  private PagingMeta meta = null;
  
  public List<Lesson> getLessons() {
    return lessons;
  }
  
  public List<Series> getSeries() {
    return series;
  }
  
  public List<Author> getAuthors() {
    return authors;
  }

  public List<Curio> getCurios() {
    return curios;
  }

  
  public List<Puzzle> getPuzzles() {
    return puzzles;
  }
  
  public ContentResponseContentList getContentList() {
    return contentList;
  }
  
  public PagingMeta getMeta() {
    return meta;
  }


  /**
   * Two responses are equal only when they are the same runtime class and every field matches.
   * ObjectUtils.equals treats two nulls as equal, and list fields compare element by element in
   * order, so the same items in a different order make the responses unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentResponse contentResponse = (ContentResponse) o;
    return 
        ObjectUtils.equals(this.lessons, contentResponse.lessons) &&
        ObjectUtils.equals(this.series, contentResponse.series) &&
        ObjectUtils.equals(this.authors, contentResponse.authors) &&
        ObjectUtils.equals(this.introResources, contentResponse.introResources) &&
        ObjectUtils.equals(this.curios, contentResponse.curios) &&
        ObjectUtils.equals(this.puzzles, contentResponse.puzzles) &&
        ObjectUtils.equals(this.lessonConnections, contentResponse.lessonConnections) &&
        ObjectUtils.equals(this.seriesConnections, contentResponse.seriesConnections) &&
        ObjectUtils.equals(this.curioConnections, contentResponse.curioConnections) &&
        ObjectUtils.equals(this.puzzleConnections, contentResponse.puzzleConnections) &&
        ObjectUtils.equals(this.contentList, contentResponse.contentList) &&
        ObjectUtils.equals(this.meta, contentResponse.meta);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {lessons, series, authors, introResources, curios, puzzles, lessonConnections, seriesConnections, curioConnections, puzzleConnections, contentList, meta});
  }
  
  /**
   * Each field's text goes through indent, so a nested multi-line toString, such as a list of
   * objects printing their own class blocks, keeps its later lines shifted four spaces under this
   * block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentResponse {\n");
    sb.append("    lessons: ").append(indent(lessons)).append("\n");
    sb.append("    series: ").append(indent(series)).append("\n");
    sb.append("    authors: ").append(indent(authors)).append("\n");
    sb.append("    introResources: ").append(indent(introResources)).append("\n");
    sb.append("    curios: ").append(indent(curios)).append("\n");
    sb.append("    puzzles: ").append(indent(puzzles)).append("\n");
    sb.append("    lessonConnections: ").append(indent(lessonConnections)).append("\n");
    sb.append("    seriesConnections: ").append(indent(seriesConnections)).append("\n");
    sb.append("    curioConnections: ").append(indent(curioConnections)).append("\n");
    sb.append("    puzzleConnections: ").append(indent(puzzleConnections)).append("\n");
    sb.append("    contentList: ").append(indent(contentList)).append("\n");
    sb.append("    meta: ").append(indent(meta)).append("\n");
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
