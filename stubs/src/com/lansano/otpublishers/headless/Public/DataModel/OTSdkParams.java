// Stand-in for the consent SDK's start parameters (com.lansano.otpublishers, not served).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String countryCode;

    private OTSdkParams(SdkParamsBuilder builder) {
        countryCode = builder.countryCode;
    }

    public String getOtCountryCode() {
        return countryCode;
    }

    public static class SdkParamsBuilder {
        private String countryCode;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
