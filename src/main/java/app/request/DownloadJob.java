/*
 * Every job starts with its own RequestStats, stamped when the job is created, while the task and
 * the path start as null.
 */
package app.request;

import app.ads.FileDownloadTask;

/** A file download job: the task that writes the body, the target path and the request's stats. */
public final class DownloadJob {
    public FileDownloadTask writeTask;
    public String path;
    public RequestStats stats = new RequestStats();
}
