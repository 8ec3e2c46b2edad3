/*
 * Gson model of one subscription offer, filled from JSON and also writable through setters, so the
 * same object can be built in code and compared by value. The billing period is a PeriodEnum,
 * mapped to and from the JSON strings year and month. Equality, hashing and toString include all
 * five fields. purchasableId can be set here but is read back only through equals, hashCode and
 * toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * One subscription offer. identifier is the store product id, purchasableId the server's slug.
 */
public class FeaturesSubscription
{
    @SerializedName("identifier")
    private String identifier = null;

    /**
     * A period string other than year or month matches no constant; Gson then leaves this field
     * null rather than failing.
     */
    @SerializedName("period")
    private PeriodEnum period = null;

    /**
     * Boxed so that a missing free_days stays null, distinct from an explicit 0 days.
     */
    @SerializedName("free_days")
    private Integer freeDays = null;

    @SerializedName("cta_text")
    private String ctaText = null;

    @SerializedName("purchasable_id")
    private String purchasableId = null;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public PeriodEnum getPeriod() {
        return period;
    }

    public void setPeriod(PeriodEnum period) {
        this.period = period;
    }

    public Integer getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(Integer freeDays) {
        this.freeDays = freeDays;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setPurchasableId(String purchasableId) {
        this.purchasableId = purchasableId;
    }

    /**
     * Billing period of an offer, written as its lower-case name.
     */
    public enum PeriodEnum {
        /**
         * The annotation drives Gson's mapping, while the constructor argument drives toString.
         * Both must carry the same text for the printed period to match the JSON.
         */
        @SerializedName("year")
        YEAR("year"),

        @SerializedName("month")
        MONTH("month");

        private String value;

        PeriodEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the lower-case value, so FeaturesSubscription.toString prints period: year
            // instead of YEAR.
            return value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        FeaturesSubscription featuresSubscription = (FeaturesSubscription) o;
        // Enum constants are singletons, so the period check amounts to identity, and null periods
        // on both sides are equal.
        return (ObjectUtils.equals(identifier, featuresSubscription.identifier))
                && (ObjectUtils.equals(period, featuresSubscription.period))
                && (ObjectUtils.equals(freeDays, featuresSubscription.freeDays))
                && (ObjectUtils.equals(ctaText, featuresSubscription.ctaText))
                && (ObjectUtils.equals(purchasableId, featuresSubscription.purchasableId));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(identifier, period, freeDays, ctaText, purchasableId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FeaturesSubscription {\n");

        sb.append("    identifier: ").append(valueToString(identifier)).append("\n");
        sb.append("    period: ").append(valueToString(period)).append("\n");
        sb.append("    freeDays: ").append(valueToString(freeDays)).append("\n");
        sb.append("    ctaText: ").append(valueToString(ctaText)).append("\n");
        sb.append("    purchasableId: ").append(valueToString(purchasableId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
