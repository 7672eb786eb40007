/*
 * Dislike callback for a feed ad that ignores every event: showing, choosing a reason and
 * cancelling all do nothing. ScoreDialog registers it before rendering its feed ad.
 */
package app.ui;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class EmptyDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int position, String value, boolean enforce) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
    }
}
