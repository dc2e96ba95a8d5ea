// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the error that a failed load or show reports.
package com.bytedance.msdk.api;

public class AdError {
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        thirdSdkErrorCode = code;
        thirdSdkErrorMessage = message;
    }

    @Override
    public String toString() {
        return "AdError(" + thirdSdkErrorCode + ", " + thirdSdkErrorMessage + ")";
    }
}
