/*
 * Maps a time in seconds to a nearby sync-sample time in an mp4parser Track; ClipExporter uses it
 * to move cut points onto sync samples.
 */
package com.albevik.player;

import com.googlecode.mp4parser.authoring.Track;

import java.util.Arrays;

public class SyncSampleUtils {
    // Returns the time of the sync sample after the given time if next is set, else the one before it.
    public static double getSyncTime(Track track, double time, boolean next) {
        // syncTimes[k] is the start time of the k-th sync sample. Sample numbers count from 1, and
        // getSyncSamples is binary-searched, so it must be sorted.
        double[] syncTimes = new double[(track.getSyncSamples()).length];
        double previousTime = 0.0D;
        long sampleNumber = 0;
        double currentTime = 0.0D;
        for (int i = 0; i < (track.getSampleDurations()).length; i++) {
            long delta = (track.getSampleDurations())[i];
            sampleNumber++;
            if (Arrays.binarySearch(track.getSyncSamples(), sampleNumber) >= 0) {
                syncTimes[Arrays.binarySearch(track.getSyncSamples(), sampleNumber)] = currentTime;
            }
            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
        }
        for (double syncTime : syncTimes) {
            // With sync times 0, 2 and 4, time 3 gives 4 when next is set and 2 otherwise, time 2
            // also gives 4 or 2, and time 5 falls through to 4 either way.
            if (syncTime > time)
                if (next)
                    return syncTime;
                else
                    return previousTime;
            previousTime = syncTime;
        }
        // Needs at least one sync sample; with none, index -1 throws.
        return syncTimes[syncTimes.length - 1];
    }
}
