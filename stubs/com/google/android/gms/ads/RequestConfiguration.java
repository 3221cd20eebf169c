// Stand-in for the ads SDK, which no registry here serves: it only holds the values it is given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration
{
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private final String maxAdContentRating;
    private final int tagForUnderAgeOfConsent, tagForChildDirectedTreatment;
    private final List<String> testDeviceIds;

    private RequestConfiguration(Builder builder)
    {
        maxAdContentRating = builder.maxAdContentRating;
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        testDeviceIds = new ArrayList<String>(builder.testDeviceIds);
    }

    public String getMaxAdContentRating()
    {
        return maxAdContentRating;
    }

    public int getTagForUnderAgeOfConsent()
    {
        return tagForUnderAgeOfConsent;
    }

    public int getTagForChildDirectedTreatment()
    {
        return tagForChildDirectedTreatment;
    }

    public List<String> getTestDeviceIds()
    {
        return testDeviceIds;
    }

    public static class Builder
    {
        private String maxAdContentRating = "";
        private int tagForUnderAgeOfConsent = -1, tagForChildDirectedTreatment = -1;
        private List<String> testDeviceIds = new ArrayList<String>();

        public Builder setMaxAdContentRating(String rating)
        {
            maxAdContentRating = rating;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag)
        {
            // Any int is stored here, while the SDK takes only -1, 0 and 1 for this tag and
            // ignores other values with a warning.
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setTagForChildDirectedTreatment(int tag)
        {
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTestDeviceIds(List<String> ids)
        {
            // A null list makes build throw here, while the SDK treats null as no test devices.
            testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build()
        {
            return new RequestConfiguration(this);
        }
    }
}
