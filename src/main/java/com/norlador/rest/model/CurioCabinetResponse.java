/*
 * Wraps the "curio_cabinet_streams" JSON array as a list of CurioCabinetStream objects that Gson
 * fills. The list starts empty, so a missing key gives an empty list. The getter returns that same
 * instance, so a caller's changes affect equals, hashCode and toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class CurioCabinetResponse {
  @SerializedName("curio_cabinet_streams")
  private List<CurioCabinetStream> curioCabinetStreams = new ArrayList<CurioCabinetStream>();

  public List<CurioCabinetStream> getCurioCabinetStreams() {
    return curioCabinetStreams;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurioCabinetResponse curioCabinetResponse = (CurioCabinetResponse) o;
    return 
        ObjectUtils.equals(this.curioCabinetStreams, curioCabinetResponse.curioCabinetStreams);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {curioCabinetStreams});
  }
  
  /**
   * The list prints through ArrayList.toString as [a, b], and indent pushes each stream's later
   * lines four spaces right so they nest under this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurioCabinetResponse {\n");
    sb.append("    curioCabinetStreams: ").append(indent(curioCabinetStreams)).append("\n");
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
