/*
 * Models a Gson-filled response of six lists plus a meta object. The lists start empty, so absent
 * keys give empty lists, and meta is left null. Only curios, schedulings and meta have getters.
 * lessons, authors, curioConnections and schedulingStreams are read here only by equals, hashCode
 * and toString, which cover all seven fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class CuriosResponse  {
  
  @SerializedName("lessons")
  private List<Lesson> lessons = new ArrayList<Lesson>();
  
  @SerializedName("authors")
  private List<Author> authors = new ArrayList<Author>();
  
  @SerializedName("curios")
  private List<Curio> curios = new ArrayList<Curio>();
  
  @SerializedName("curio_connections")
  private List<Connection> curioConnections = new ArrayList<Connection>();
  
  @SerializedName("schedulings")
  private List<Scheduling> schedulings = new ArrayList<Scheduling>();
  
  /**
   * Declared with element type Object, so Gson fills it with its generic values, such as maps for
   * JSON objects and Double for numbers, and equality compares those values.
   */
  @SerializedName("scheduling_streams")
  private List<Object> schedulingStreams = new ArrayList<Object>();
  
  @SerializedName("meta")
  private PagingMeta meta = null;
  
  
  public List<Curio> getCurios() {
    return curios;
  }
  
  public List<Scheduling> getSchedulings() {
    return schedulings;
  }
  
  public PagingMeta getMeta() {
    return meta;
  }


  /**
   * Checks the exact class first, then compares all seven fields null-safely, with lists compared
   * in element order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CuriosResponse curiosResponse = (CuriosResponse) o;
    return 
        ObjectUtils.equals(this.lessons, curiosResponse.lessons) &&
        ObjectUtils.equals(this.authors, curiosResponse.authors) &&
        ObjectUtils.equals(this.curios, curiosResponse.curios) &&
        ObjectUtils.equals(this.curioConnections, curiosResponse.curioConnections) &&
        ObjectUtils.equals(this.schedulings, curiosResponse.schedulings) &&
        ObjectUtils.equals(this.schedulingStreams, curiosResponse.schedulingStreams) &&
        ObjectUtils.equals(this.meta, curiosResponse.meta);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {lessons, authors, curios, curioConnections, schedulings, schedulingStreams, meta});
  }
  
  /**
   * For a response whose lists are all empty and whose meta is null, each list line reads [] and
   * the meta line reads null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CuriosResponse {\n");
    sb.append("    lessons: ").append(indent(lessons)).append("\n");
    sb.append("    authors: ").append(indent(authors)).append("\n");
    sb.append("    curios: ").append(indent(curios)).append("\n");
    sb.append("    curioConnections: ").append(indent(curioConnections)).append("\n");
    sb.append("    schedulings: ").append(indent(schedulings)).append("\n");
    sb.append("    schedulingStreams: ").append(indent(schedulingStreams)).append("\n");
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
