/*
 * Cuts an MP4 file down to the span between startTime and endTime, in seconds, using the mp4parser
 * library. export reads the movie and moves both bounds onto sync-sample times from
 * SyncSampleUtils. It then turns the bounds into a start and end sample index for every track and
 * wraps each track in a CroppedTrack. The rebuilt movie is written into outputDir under
 * outputFileName. Any exception, including the one for a second track with sync samples, is caught
 * and printed, so nothing is written and the caller gets no signal.
 */
package com.albevik.player;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;

public class ClipExporter {
    private String sourcePath;
    private String outputDir;
    private String outputFileName;
    private double startTime;
    private double endTime;


    private void export() {
        try {
            Movie movie = MovieCreator.build(sourcePath);
            List<Track> tracks = movie.getTracks();
            // The movie is emptied so that only the cropped copies added below reach the output,
            // not the originals beside them.
            movie.setTracks(new LinkedList<Track>());
            boolean timeCorrected = false;
            // Align start and end times to the sync samples of the first track that has them
            for (Track track : tracks) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    if (timeCorrected) {
                        throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                    }
                    // The start moves back to the sync sample at or before it, and the end moves
                    // forward to the next sync sample after it.
                    startTime = SyncSampleUtils.getSyncTime(track, startTime, false);
                    endTime = SyncSampleUtils.getSyncTime(track, endTime, true);
                    timeCorrected = true;
                }
            }
            for (Track track : tracks) {
                long currentSample = 0;
                double currentTime = 0;
                double lastTime = 0;
                long startSample = 0;
                // Stays -1 unless some sample after the first starts at or before endTime.
                long endSample = -1;
                for (int i = 0; i < track.getSampleDurations().length; i++) {
                    long delta = track.getSampleDurations()[i];
                    // Sample i begins at currentTime seconds, and the currentTime > lastTime test
                    // is false for sample 0. With 0.5 s samples, start 1.0 and end 2.0, the loop
                    // gives startSample 2 and endSample 4, the samples that start at 1.0 s and 2.0
                    // s.
                    if (currentTime > lastTime && currentTime <= startTime) {
                        startSample = currentSample;
                    }
                    if (currentTime > lastTime && currentTime <= endTime) {
                        endSample = currentSample;
                    }
                    currentSample++;
                    lastTime = currentTime;
                    currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
                }
                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }

            Container outMovie = new DefaultMp4Builder().build(movie);
            File outputPath = new File(outputDir);
            // Creates any missing directories; the boolean result is ignored.
            outputPath.mkdirs();
            FileOutputStream stream = new FileOutputStream(new File(outputPath, outputFileName));
            FileChannel fc = stream.getChannel();
            try {
                outMovie.writeContainer(fc);
            } finally {
                fc.close();
                stream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
