/*
 * Models a feature-settings JSON object that Gson fills. Gson maps each key named in
 * @SerializedName onto a field, and builds the object through the implicit no-argument
 * constructor, so the field initializers below stay in place for any key the JSON leaves out.
 * Subscriptions, InterviewRecommendedInterests and RedirectTrackDomains hold the object-valued
 * keys, and their own equals, hashCode and toString run whenever this class's versions reach them.
 * Only subscriptions has a getter, so the other fields are read only by Gson or by these three
 * methods.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Features {

  /**
   * The Boolean flags and searchDelay start at false and 0.0 rather than null, so a response
   * without these keys still compares and prints with those values, while the Integer, String and
   * nested-object fields stay null when absent.
   */
  @SerializedName("app_rating")
  private Boolean appRating = false;

  @SerializedName("tips")
  private Boolean tips = false;

  @SerializedName("search_delay")
  private Double searchDelay = 0.0;

  @SerializedName("subscriptions")
  private Subscriptions subscriptions = null;

  @SerializedName("interview")
  private String interview = null;

  @SerializedName("interview_min_interests")
  private Integer interviewMinInterests = null;

  @SerializedName("interview_recommended_interests")
  private InterviewRecommendedInterests interviewRecommendedInterests = null;

  @SerializedName("point_total_days")
  private Integer pointTotalDays = null;

  @SerializedName("rescue_free_days")
  private Integer rescueFreeDays = null;

  @SerializedName("free_point_limit")
  private Integer freePointLimit = null;

  @SerializedName("streak")
  private String streak = null;

  @SerializedName("client_caching")
  private Boolean clientCaching = false;

  /**
   * Declared as List<Object>, so Gson fills it with its generic JSON types (maps, lists, numbers
   * as Double, strings, booleans), and equality of this field then depends on those types' own
   * equals.
   */
  @SerializedName("manual_experiments")
  private List<Object> manualExperiments = new ArrayList<Object>();

  @SerializedName("redirect_track_domains")
  private RedirectTrackDomains redirectTrackDomains = null;

  public Subscriptions getSubscriptions() {
    return subscriptions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a Features, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    Features features = (Features) o;
    // ObjectUtils.equals treats two nulls as equal and null against non-null as unequal, so unset
    // optional fields match each other, and the chain stops at the first field that differs.
    return org.apache.commons.lang3.ObjectUtils.equals(appRating, features.appRating) &&
      org.apache.commons.lang3.ObjectUtils.equals(tips, features.tips) &&
      org.apache.commons.lang3.ObjectUtils.equals(searchDelay, features.searchDelay) &&
      org.apache.commons.lang3.ObjectUtils.equals(subscriptions, features.subscriptions) &&
      org.apache.commons.lang3.ObjectUtils.equals(interview, features.interview) &&
      org.apache.commons.lang3.ObjectUtils.equals(interviewMinInterests, features.interviewMinInterests) &&
      org.apache.commons.lang3.ObjectUtils.equals(interviewRecommendedInterests, features.interviewRecommendedInterests) &&
      org.apache.commons.lang3.ObjectUtils.equals(pointTotalDays, features.pointTotalDays) &&
      org.apache.commons.lang3.ObjectUtils.equals(rescueFreeDays, features.rescueFreeDays) &&
      org.apache.commons.lang3.ObjectUtils.equals(freePointLimit, features.freePointLimit) &&
      org.apache.commons.lang3.ObjectUtils.equals(streak, features.streak) &&
      org.apache.commons.lang3.ObjectUtils.equals(clientCaching, features.clientCaching) &&
      org.apache.commons.lang3.ObjectUtils.equals(manualExperiments, features.manualExperiments) &&
      org.apache.commons.lang3.ObjectUtils.equals(redirectTrackDomains, features.redirectTrackDomains);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, in a fixed order, with each null
    // adding zero, so equal objects get equal hashes; any field added to equals must be added here
    // too.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(appRating, tips, searchDelay, subscriptions, interview, 
        interviewMinInterests, interviewRecommendedInterests, pointTotalDays, rescueFreeDays,
        freePointLimit, streak, clientCaching, manualExperiments, redirectTrackDomains);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponseFeatures {\n");
    
    // Each value passes through formatValue, so a nested object's multi-line toString sits
    // indented under its label.
    sb.append("    appRating: ").append(formatValue(appRating)).append("\n");
    sb.append("    tips: ").append(formatValue(tips)).append("\n");
    sb.append("    searchDelay: ").append(formatValue(searchDelay)).append("\n");
    sb.append("    subscriptions: ").append(formatValue(subscriptions)).append("\n");
    sb.append("    interview: ").append(formatValue(interview)).append("\n");
    sb.append("    interviewMinInterests: ").append(formatValue(interviewMinInterests)).append("\n");
    sb.append("    interviewRecommendedInterests: ").append(formatValue(interviewRecommendedInterests)).append("\n");
    sb.append("    pointTotalDays: ").append(formatValue(pointTotalDays)).append("\n");
    sb.append("    rescueFreeDays: ").append(formatValue(rescueFreeDays)).append("\n");
    sb.append("    freePointLimit: ").append(formatValue(freePointLimit)).append("\n");
    sb.append("    streak: ").append(formatValue(streak)).append("\n");
    sb.append("    clientCaching: ").append(formatValue(clientCaching)).append("\n");
    sb.append("    manualExperiments: ").append(formatValue(manualExperiments)).append("\n");
    sb.append("    redirectTrackDomains: ").append(formatValue(redirectTrackDomains)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String formatValue(Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // A nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so its body moves one level deeper and its closing brace lines up with the label; text
    // without newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
