package s1;

/** Timing record of one tracked request: its id and when it started (epoch seconds). */
public final class StatsCollector {
    public long id;
    public long startTime = System.currentTimeMillis() / 1000;
}
