// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it serves no ads.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
