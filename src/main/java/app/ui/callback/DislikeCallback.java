package app.ui.callback;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Every dislike event is ignored. Nothing here removes the ad view.
 */
public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
    }

    @Override
    public final void onShow() {
    }
}
