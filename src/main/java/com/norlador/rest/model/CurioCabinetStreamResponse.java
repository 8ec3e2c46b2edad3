/*
 * Models a Gson-filled response with eleven lists, a nested content_list object and a meta object:
 * the same shape as ContentResponse plus a schedulings list. Lists start as empty ArrayLists, so
 * keys missing from the JSON leave empty lists, while contentList and meta remain null unless
 * sent. Getters return the held list instances directly, so callers share, and can change, the
 * object's state. All thirteen fields feed equals, hashCode and toString in one fixed order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class CurioCabinetStreamResponse  {
  
  @SerializedName("lessons")
  private List<Lesson> lessons = new ArrayList<Lesson>();
  
  @SerializedName("series")
  private List<Series> series = new ArrayList<Series>();
  
  /**
   * authors and introResources have no getters here; they still count in equals, hashCode and
   * toString.
   */
  @SerializedName("authors")
  private List<Author> authors = new ArrayList<Author>();
  
  @SerializedName("intro_resources")
  private List<Resource> introResources = new ArrayList<Resource>();
  
  @SerializedName("curios")
  private List<Curio> curios = new ArrayList<Curio>();
  
  @SerializedName("puzzles")
  private List<Puzzle> puzzles = new ArrayList<Puzzle>();
  
  @SerializedName("lesson_connections")
  private List<LessonConnection> lessonConnections = new ArrayList<LessonConnection>();
  
  @SerializedName("series_connections")
  private List<Connection> seriesConnections = new ArrayList<Connection>();
  
  @SerializedName("curio_connections")
  private List<Connection> curioConnections = new ArrayList<Connection>();
  
  @SerializedName("puzzle_connections")
  private List<Connection> puzzleConnections = new ArrayList<Connection>();
  
  /**
   * Reuses the ContentResponseContentList wrapper type. It has no getter in this class and stays
   * null when the key is absent.
   */
  @SerializedName("content_list")
  private ContentResponseContentList contentList = null;
  
  /**
   * Sits between contentList and meta, and keeps that position in equals, hashCode and toString.
   * In hashCode the position changes the result, since each earlier hash is multiplied by 31 again
   * for every later field.
   */
  @SerializedName("schedulings")
  private List<Scheduling> schedulings = new ArrayList<Scheduling>();
  
  @SerializedName("meta")
  private PagingMeta meta = null;
  
  public List<Lesson> getLessons() {
    return lessons;
  }
  
  public List<Series> getSeries() {
    return series;
  }
  
  public List<Curio> getCurios() {
    return curios;
  }

  
  public List<Puzzle> getPuzzles() {
    return puzzles;
  }

  
  /**
   * Returns the live list, so adding to it changes this response's equals and hashCode results.
   */
  public List<LessonConnection> getLessonConnections() {
    return lessonConnections;
  }
  
  public List<Connection> getSeriesConnections() {
    return seriesConnections;
  }

  
  public List<Connection> getCurioConnections() {
    return curioConnections;
  }
  
  public List<Connection> getPuzzleConnections() {
    return puzzleConnections;
  }
  
  public List<Scheduling> getSchedulings() {
    return schedulings;
  }
  
  public PagingMeta getMeta() {
    return meta;
  }


  /**
   * Requires the exact same class, so an instance never equals a ContentResponse even when their
   * shared fields match. Every list compares by size, order and element equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurioCabinetStreamResponse curioCabinetStreamResponse = (CurioCabinetStreamResponse) o;
    return 
        ObjectUtils.equals(this.lessons, curioCabinetStreamResponse.lessons) &&
        ObjectUtils.equals(this.series, curioCabinetStreamResponse.series) &&
        ObjectUtils.equals(this.authors, curioCabinetStreamResponse.authors) &&
        ObjectUtils.equals(this.introResources, curioCabinetStreamResponse.introResources) &&
        ObjectUtils.equals(this.curios, curioCabinetStreamResponse.curios) &&
        ObjectUtils.equals(this.puzzles, curioCabinetStreamResponse.puzzles) &&
        ObjectUtils.equals(this.lessonConnections, curioCabinetStreamResponse.lessonConnections) &&
        ObjectUtils.equals(this.seriesConnections, curioCabinetStreamResponse.seriesConnections) &&
        ObjectUtils.equals(this.curioConnections, curioCabinetStreamResponse.curioConnections) &&
        ObjectUtils.equals(this.puzzleConnections, curioCabinetStreamResponse.puzzleConnections) &&
        ObjectUtils.equals(this.contentList, curioCabinetStreamResponse.contentList) &&
        ObjectUtils.equals(this.schedulings, curioCabinetStreamResponse.schedulings) &&
        ObjectUtils.equals(this.meta, curioCabinetStreamResponse.meta);
  }

  /**
   * Starting from 1, each of the thirteen fields multiplies the running value by 31 and adds its
   * own hash, with null adding 0. An empty ArrayList hashes to 1, so a fresh instance does not
   * hash to a simple constant such as 0.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {lessons, series, authors, introResources, curios, puzzles, lessonConnections, seriesConnections, curioConnections, puzzleConnections, contentList, schedulings, meta});
  }
  
  /**
   * Prints thirteen labeled lines; nested lists and objects pass through indent so their own line
   * breaks nest four spaces deeper.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurioCabinetStreamResponse {\n");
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
    sb.append("    schedulings: ").append(indent(schedulings)).append("\n");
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
