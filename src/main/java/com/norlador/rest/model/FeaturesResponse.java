/*
 * Wraps a single Features object that Gson reads from the "features" key. It stays null when the
 * key is missing, and equals, hashCode and toString depend only on it.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class FeaturesResponse  {
  
  @SerializedName("features")
  private Features features = null;
  
  
  public Features getFeatures() {
    return features;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeaturesResponse featuresResponse = (FeaturesResponse) o;
    return 
        ObjectUtils.equals(this.features, featuresResponse.features);
  }

  /**
   * With one field this folds to 31 + features.hashCode(), or 31 when features is null.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {features});
  }
  
  /**
   * If the nested value prints several lines, indent shifts the later ones four spaces so they
   * nest inside this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponse {\n");
    sb.append("    features: ").append(indent(features)).append("\n");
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
