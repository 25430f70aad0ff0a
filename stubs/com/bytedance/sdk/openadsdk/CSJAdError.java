// Stand-in for the ad SDK's load error (the stand-in never fails, so none is made).
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
}
