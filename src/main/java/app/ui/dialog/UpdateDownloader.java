/*
 * Handles the two buttons of the update prompt through DismissCallback. dismissLater only closes
 * the prompt. dismissNow also shows a progress dialog, picks a target file in the app's external
 * "download" folder and queues the download through ApiService. The download runs as a DownloadJob
 * whose FileDownloadTask writes the file and reports progress and the final result.
 */
package app.ui.dialog;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.st.pf.common.vo.VersionControl;

import java.io.File;

import app.ads.FileDownloadTask;
import app.net.ApiService;
import app.request.ResponseCallback;
import util.AdUtils;
import app.request.DownloadJob;

/**
 * The update prompt's buttons: later closes it; update closes it and downloads the new version
 * into the app's storage, with a DownloadProgressDialog (without a close for a forced update).
 */
public final class UpdateDownloader implements DismissCallback {
    public final UpdateDialogFragment dialog;
    public final FragmentActivity activity;
    public final ApiService api;
    public final VersionControl version;
    public final boolean forced;
    public File target;

    public UpdateDownloader(UpdateDialogFragment dialog, FragmentActivity activity, ApiService api, VersionControl version, boolean forced) {
        this.dialog = dialog;
        this.activity = activity;
        this.api = api;
        this.version = version;
        this.forced = forced;
    }

    @Override
    public void dismissLater() {
        // Skips closing when the dialog is no longer attached; allowing state loss lets the close
        // work even after state has been saved.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissNow() {
        dismissLater();
        DownloadProgressDialog progress = new DownloadProgressDialog();
        progress.showClose = !forced;
        progress.show(activity.getSupportFragmentManager(), "download-progress");
        // The file is named after the URL's last path segment, so ".../app-2.apk" gives
        // "app-2.apk"; with no segment it is named "update.apk".
        String name = Uri.parse(version.downloadUrl).getLastPathSegment();
        target = new File(activity.getExternalFilesDir("download"), name == null ? "update.apk" : name);
        Handler main = new Handler(Looper.getMainLooper());
        FileDownloadTask task = new FileDownloadTask();
        // Progress arrives as a fraction and is posted to the main thread, so 0.37 shows as 37.
        task.progressCallback = fraction -> main.post(() -> progress.setProgress((int) ((Float) fraction * 100)));
        task.resultCallback = done -> {
            // The progress dialog closes on either outcome, and only a failure shows a message.
            if (progress.isAdded()) {
                progress.dismissAllowingStateLoss();
            }
            if (!(Boolean) done) {
                AdUtils.showMessage("下载失败，请稍后再试");
            }
            return null;
        };
        DownloadJob job = new DownloadJob();
        job.writeTask = task;
        job.path = target.getPath();
        // The request is enqueued, so dismissNow returns before any bytes arrive.
        api.downloadFile(version.downloadUrl).enqueue(new ResponseCallback(1, job));
    }
}
