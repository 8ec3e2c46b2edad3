/*
 * Wraps the single "contents" list of Content entries that Gson reads from JSON. The list starts
 * as an empty ArrayList, so a missing key yields an empty list. The getter returns that same list,
 * and equals, hashCode and toString depend only on it.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentResponseContentList  {
  
  
  @SerializedName("contents")
  private List<Content> contents = new ArrayList<Content>();
  
  
  public List<Content> getContents() {
    return contents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentResponseContentList contentResponseContentList = (ContentResponseContentList) o;
    return 
        ObjectUtils.equals(this.contents, contentResponseContentList.contents);
  }

  /**
   * hashCodeMulti over one element gives 31 + contents.hashCode(), or 31 when the list was set to
   * null.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {contents});
  }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentResponseContentList {\n");
    sb.append("    contents: ").append(indent(contents)).append("\n");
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
