package adapter;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Base of the full-screen video load listeners.
 */
public abstract class FullScreenLoadAdapter implements TTAdNative.FullScreenVideoAdListener {
}
