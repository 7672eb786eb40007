package x1;

import app.ads.FileDownloadTask;

import s1.StatsCollector;

/** A file download job: the task that writes the body, the target path and the request's stats. */
public final class DefaultArgsMarker {
    public FileDownloadTask executor;
    public String key;
    public StatsCollector stats = new StatsCollector();
}
