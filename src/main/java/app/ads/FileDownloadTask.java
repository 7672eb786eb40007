/*
 * Writes a response body to a file on the AsyncTask worker thread. It reports progress as a
 * fraction through progressCallback and the final outcome through resultCallback, and either
 * callback may be left null. Only the first pair passed to execute is read: first is the body and
 * second is the destination path.
 */
package app.ads;

import android.os.AsyncTask;

import androidx.arch.core.util.Function;
import androidx.core.util.Pair;

import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import app.ui.handler.ScreenCallbacks;

public final class FileDownloadTask extends AsyncTask<Pair<ResponseBody, String>, Float, Boolean> {

    public Function resultCallback;
    public Function progressCallback;

    @Override
    public final Boolean doInBackground(Pair<ResponseBody, String>[] pairs) {
        String path = pairs[0].second;
        Logger.log(path);

        File file = new File(path);
        // Creates missing parent directories; if they still cannot be made, opening the
        // FileOutputStream below throws an IOException.
        file.getParentFile().mkdirs();

        boolean success;
        try {
            // try-with-resources closes both streams even when a read or write throws.
            try (InputStream in = pairs[0].first.byteStream();
                 OutputStream out = new FileOutputStream(file)) {

                long totalBytes = pairs[0].first.contentLength();
                int bytesRead = 0;
                // Copies in 1 KB chunks and reports progress for each chunk before writing it.
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                int read;

                while ((read = in.read(buffer)) != -1) {
                    bytesRead += read;
                    // Progress is the fraction of contentLength read so far. For example, 512 of
                    // 2048 bytes gives 0.25. An unknown length (-1) reports 0 until the end.
                    float progress = totalBytes > 0 ? (float) bytesRead / totalBytes : 0f;
                    // progress is delivered directly on the worker thread
                    onProgressUpdate(new Float[]{progress});
                    out.write(buffer, 0, read);
                }
                // Reports 1 at the end even when contentLength was unknown and every earlier
                // update was 0.
                onProgressUpdate(new Float[]{1f});

                out.flush();
            }
            success = true;
        } catch (IOException e) {
            ScreenCallbacks.afterFailure();
            success = false;
        }

        Logger.log(success ? "success" : "error", pairs[0].second);

        return success;
    }

    @Override
    public final void onProgressUpdate(Float[] progress) {
        if (progressCallback != null) {
            progressCallback.apply(progress[0]);
        }
    }

    @Override
    public final void onPostExecute(Boolean result) {
        // AsyncTask calls this on the main thread with the value doInBackground returned.
        if (resultCallback != null) {
            resultCallback.apply(result);
        }
    }
}
