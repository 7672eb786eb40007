// Stand-in for Baidu Mobads' RequestParameters (request settings handed to the ad mediation); not the vendor's code.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public int downloadAppConfirmPolicy;

    public static class Builder {
        public final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            parameters.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
