/*
 * Flattens a course's playlist into one ordered list of segments, one per timeline event across
 * all sections. Each segment is placed on a single lesson-wide clock. The constructor resolves
 * each event's resource id to a stream Uri and sums the durations. indexAt binary-searches that
 * clock to find the segment covering a given time.
 */
package com.norlador.ui.lesson;

import android.net.Uri;
import android.util.SparseArray;

import com.norlador.util.CharSequenceUtils;
import com.norlador.rest.model.Course;
import com.norlador.rest.model.Resource;
import com.norlador.rest.model.Section;
import com.norlador.rest.model.TimelineEvent;

import java.util.ArrayList;
import java.util.List;

public class LessonTimeline {

    private ArrayList<TimelineSegment> segments;
    /**
     * Holds the running sum during construction, so each segment's offset is the total of all
     * segments before it, and segments sit back to back.
     */
    private long totalDuration = 0;


    public static class TimelineSegment {

        final Uri uri;
        final String title;
        /**
         * startTime and endTime lie within the segment's own media, while offset and globalEnd
         * give the same span on the lesson clock. Float values are truncated, so seek 30.7,
         * duration 10.9 and offset 100 give start 30, end 40 and globalEnd 110.
         */
        final long startTime, endTime, offset, globalEnd;
        long position;
        final int index;

        public TimelineSegment(String sectionTitle, TimelineEvent event, int sectionIndex, long offset, Uri uri) {
            this.title = sectionTitle;
            this.uri = uri;
            long duration = (long) event.getDuration().floatValue();
            this.startTime = (long) event.getSeek().floatValue();
            this.endTime = startTime + duration;
            this.offset = offset;
            this.globalEnd = offset + duration;
            this.position = startTime;
            this.index = sectionIndex;
        }

        /**
         * Tests nearness to the segment's end rather than its whole span: with globalEnd 110, it
         * is true for times 60 through 209.
         */
        public boolean containsTime(long time) {
            return (time >= (globalEnd - 50)) && (time < (globalEnd + 100)); // tolerance window around the segment end
        }

        /**
         * Both ends are inclusive, so with spans [0,10] and [10,25], time 10 matches both, and the
         * search returns whichever it probes first.
         */
        private int compareTime(long time) {
            return (offset > time) ? 1 : ((globalEnd < time) ? -1 : 0);
        }

        public long getDuration() {
            return endTime - startTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getOffset() {
            return offset;
        }

        public int getIndex() {
            return index;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public LessonTimeline(Course course) {

        List<Section> sections = course.getLesson().getPlaylist().getTimeline().getSections();

        final int contentCount = sections.size();

        // Repeated events for one resource scan the course resources only once. A null Uri is
        // never cached, because get also returns null for a missing key.
        SparseArray<Uri> uriMap = new SparseArray<>(contentCount);

        segments = new ArrayList<>();

        for (int i = 0; i < contentCount; i++) {
            Section section = sections.get(i);
            List<TimelineEvent> events = section.getTimeline();

            for (TimelineEvent event : events) {
                int slideId = event.getResourceId();
                Uri uri = uriMap.get(slideId);

                if (uri == null) {
                    uri = resolveUri(course, slideId);
                    uriMap.put(slideId, uri);
                }

                TimelineSegment segment = new TimelineSegment(section.getName(), event, i, totalDuration, uri);
                segments.add(segment);

                totalDuration += segment.getDuration();
            }
        }
    }

    private Uri resolveUri(Course course, int slideId) {
        for (Resource resource : course.getResources()) {
            if (resource.getId() == slideId) {
                String hlsUrl = resource.getHlsUrl();
                // Prefers the HLS URL and falls back to the plain URL when the HLS one is empty.
                // The first resource with a matching id wins.
                return Uri.parse(CharSequenceUtils.isEmpty(hlsUrl) ? resource.getUrl() : hlsUrl);
            }
        }
        return null;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public ArrayList<TimelineSegment> getSegments() {
        return segments;
    }

    public int getSegmentCount() {
        return segments != null ? segments.size() : 0;
    }

    public TimelineSegment getSegment(int index) {
        return  (index >= 0 && index < segments.size()) ? segments.get(index) : null;
    }

    public int indexAt(long time) {
        int index = binarySearch(time);
        return (index < 0 || index >= segments.size()) ? -1 : index;
    }

    // returns a negative value derived from the last probed index when no segment matches
    private int binarySearch(long time) {

        // Stays -1 for an empty list and is returned as-is.
        int cmp = -1;

        if (!segments.isEmpty()) {

            int low = 0;
            int mid = segments.size();
            int high = mid - 1;

            while (low <= high) {
                mid = (low + high) >>> 1;
                cmp = -segments.get(mid).compareTime(time);

                if (cmp > 0) {
                    low = mid + 1;
                } else if (cmp == 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }

            // For example, with three segments and a time past the last globalEnd, mid ends at 2
            // with cmp 1, giving -2-2 = -4.
            return -mid - (cmp < 0 ? 1 : 2);
        }
        return cmp;
    }
}
